/*
 * Runs the onboarding pager. setupViews sends returning users to SplashActivity, preloads an
 * interstitial for non-premium users, and wires the ViewPager2 to its indicator and to a page
 * callback that swaps Skip and Next for Start on the last page. setupData routes the three
 * buttons' touches to onClick. Skip, Start, and Next on the last page show the interstitial, and
 * its callback runs finishTutorial, which clears the first-install flag and opens MainActivity.
 */
package com.mirorix.documentreader.pdfreader.views.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.bases.BaseActivity
import ad.InterstitialAdManager
import app.databinding.OnboardingBinding
import app.document.TutorialViewModel
import adapters.TutorialListAdapter
import preferences.AppPreferences
import ui.touch.ClickCallback
import ui.touch.ToastUtils
import ui.touch.TouchFeedback
import ui.touch.ViewUtils

class TutorialActivity : BaseActivity<OnboardingBinding>(), ClickCallback {

    private val viewModel: TutorialViewModel by viewModels()

    /**
     * Stays null until setupViews creates it, and the page callback and Next handling do nothing
     * while it is null.
     */
    private var adapter: TutorialListAdapter? = null

    override fun getLayoutId(): Int = R.layout.activity_tutorial

    override fun setupViews() {
        // After the first install, the tutorial hands over to the splash screen
        if (!AppPreferences.get(true, "IS_FIRST_INSTALL_APP")) {
            val splashIntent = Intent(this, SplashActivity::class.java)
            // The splash screen starts only when the intent resolves to this app's own package;
            // otherwise the tutorial stays.
            if (splashIntent.resolveActivity(packageManager).packageName == "com.mirorix.documentreader.pdfreader") {
                startActivity(splashIntent)
                overridePendingTransition(
                    R.anim.anim_enter,
                    R.anim.anim_exit
                )
                // finish() does not end this method, so the ad load and pager setup below still
                // run.
                finish()
            }
        }

        // The interstitial is loaded only when ToastUtils.isPremium returns false.
        if (!ToastUtils.isPremium(this)) {
            InterstitialAdManager.getInstance().loadAd(this)
        }

        adapter = TutorialListAdapter(this, viewModel.tutorials)
        mBinding.pager.setCurrentItem(START_PAGE)
        mBinding.pager.adapter = adapter
        mBinding.pager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        mBinding.indicator.setViewPager(mBinding.pager)

        mBinding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Skip and Next show until the last page, where only Start is shown.
                adapter?.let { tutorialAdapter ->
                    if (position == tutorialAdapter.itemCount - 1) {
                        ViewUtils.makeGone(mBinding.tvSkip)
                        ViewUtils.makeGone(mBinding.tvNext)
                        ViewUtils.makeVisible(mBinding.tvStart)
                    } else {
                        ViewUtils.makeVisible(mBinding.tvSkip)
                        ViewUtils.makeVisible(mBinding.tvNext)
                        ViewUtils.makeGone(mBinding.tvStart)
                    }
                }
            }
        })
    }

    override fun setupData() {
        // this is passed as the ClickCallback, and its onClick handles the three button ids.
        TouchFeedback.attachTouchFeedback(mBinding.tvNext, this)
        TouchFeedback.attachTouchFeedback(mBinding.tvSkip, this)
        TouchFeedback.attachTouchFeedback(mBinding.tvStart, this)
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(
        event: MotionEvent,
        view: View,
    ) {
        when (view.id) {
            R.id.tv_skip, R.id.tv_start -> {
                // finishTutorial runs inside the ad callback, so the main screen opens only when
                // InterstitialAdManager invokes it.
                InterstitialAdManager.getInstance().showAd(this) {
                    finishTutorial()
                }
            }

            R.id.tv_next -> {
                adapter?.let {
                    // With 3 pages, Next on index 0 or 1 moves forward one page, and on index 2 it
                    // finishes the same way Start does.
                    if (mBinding.pager.currentItem + 1 < it.itemCount) {
                        mBinding.pager.currentItem++
                    } else {
                        InterstitialAdManager.getInstance().showAd(this) {
                            finishTutorial()
                        }
                    }
                }
            }
        }
    }

    /** The tutorial is done: it is not shown again, and the main screen opens. */
    private fun finishTutorial() {
        // Writing false makes the check in setupViews send later launches to SplashActivity.
        AppPreferences.put(false, "IS_FIRST_INSTALL_APP")
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    companion object {
        private const val START_PAGE = 0
    }
}
