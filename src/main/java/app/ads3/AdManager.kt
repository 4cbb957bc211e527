@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ads3

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout

import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.internal.client.zzba
import com.google.android.gms.ads.internal.zzt
import com.google.android.gms.internal.ads.zzgyp

import da.f

import fc.d0_2
import fc.g0_2
import fc.g1_2
import fc.l0_2
import fc.n0_2
import fc.q_2

import h.f0_2

import java.security.GeneralSecurityException
import java.util.Date
import java.util.concurrent.Executor

import kotlinx.coroutines.TimeoutCancellationException

import l4.a42
import l4.b52
import l4.bb2
import l4.bc2
import l4.bt0
import l4.cp1
import l4.db2
import l4.e90
import l4.eb2
import l4.ej0
import l4.er0
import l4.fb2
import l4.fr1
import l4.ha0
import l4.ho1
import l4.ia0
import l4.ir1
import l4.ko1
import l4.l42
import l4.lp
import l4.lr1
import l4.ma2
import l4.n42
import l4.o9_2
import l4.or1
import l4.pj
import l4.po1
import l4.qa2
import l4.rg2
import l4.ro1
import l4.sh2
import l4.so1
import l4.v92
import l4.vr1
import l4.wr1
import l4.xa2

import qb.d_2
import qb.e_2

import s4.a2_2
import s4.a3_2
import s4.a4_2
import s4.a5_2
import s4.a6_2
import s4.a7_2
import s4.a8_2
import s4.aa_2
import s4.ab_2
import s4.b2_2
import s4.b3_2
import s4.b4_2
import s4.b5_2
import s4.b6_2
import s4.b7_2
import s4.b8_2
import s4.ba_2
import s4.bb_2
import s4.c2_2
import s4.c3_2
import s4.c4_2
import s4.c5_2
import s4.c6_2
import s4.c7_2
import s4.c8_2
import s4.ca_2
import s4.cb_2
import s4.d3_2
import s4.d4_2
import s4.d5_2
import s4.d6_2
import s4.d7_2
import s4.d8_2
import s4.d9_2
import s4.da_2
import s4.db_2
import s4.e2_2
import s4.e3_2
import s4.e4_2
import s4.e5_2
import s4.e6_2
import s4.e7_2
import s4.e8_2
import s4.e9_2
import s4.ea_2
import s4.eb_2
import s4.f2_2
import s4.f3_2
import s4.f4_2
import s4.f5_2
import s4.f6_2
import s4.f7_2
import s4.f8_2
import s4.f9_2
import s4.fa_2
import s4.fb
import s4.g2_2
import s4.g3_2
import s4.g4_2
import s4.g5_2
import s4.g6_2
import s4.g7_2
import s4.g8_2
import s4.g9_2
import s4.ga_2
import s4.gb
import s4.h2_2
import s4.h3_2
import s4.h4_2
import s4.h5_2
import s4.h6_2
import s4.h7_2
import s4.h8_2
import s4.h9_2
import s4.ha_2
import s4.hb_2
import s4.i2_2
import s4.i3_2
import s4.i4_2
import s4.i5_2
import s4.i6_2
import s4.i7_2
import s4.i8_2
import s4.i9_2
import s4.ia_2
import s4.ib
import s4.j2_2
import s4.j3_2
import s4.j4_2
import s4.j5_2
import s4.j6_2
import s4.j7_2
import s4.j8_2
import s4.j9_2
import s4.ja_2
import s4.jb
import s4.k2_2
import s4.k3_2
import s4.k4_2
import s4.k5_2
import s4.k6_2
import s4.k7_2
import s4.k8_2
import s4.k9_2
import s4.ka_2
import s4.kb
import s4.l2_2
import s4.l3_2
import s4.l4_2
import s4.l5_2
import s4.l6_2
import s4.l7_2
import s4.l8_2
import s4.la_2
import s4.lb
import s4.m2_2
import s4.m3_2
import s4.m4_2
import s4.m5_2
import s4.m6_2
import s4.m7_2
import s4.ma_2
import s4.mb_2
import s4.n2_2
import s4.n3_2
import s4.n4_2
import s4.n5_2
import s4.n6_2
import s4.n7_2
import s4.n8_2
import s4.na_2
import s4.nb_2
import s4.o2_2
import s4.o3_2
import s4.o4_2
import s4.o5_2
import s4.o6_2
import s4.o7_2
import s4.o8_2
import s4.oa_2
import s4.ob_2
import s4.p2_2
import s4.p3_2
import s4.p4_2
import s4.p5_2
import s4.p6_2
import s4.p7_2
import s4.p8_2
import s4.p9_2
import s4.pa_2
import s4.pb_2
import s4.q2_2
import s4.q3_2
import s4.q4_2
import s4.q5_2
import s4.q6_2
import s4.q7_2
import s4.q9_2
import s4.qa_2
import s4.qb_2
import s4.r2_2
import s4.r3_2
import s4.r4_2
import s4.r5_2
import s4.r6_2
import s4.r7_2
import s4.r8_2
import s4.r9_2
import s4.ra_2
import s4.s2_2
import s4.s3_2
import s4.s4_2
import s4.s5_2
import s4.s6_2
import s4.s7_2
import s4.s8_2
import s4.s9_2
import s4.sa_2
import s4.sb_2
import s4.t2_2
import s4.t3_2
import s4.t4_2
import s4.t5_2
import s4.t6_2
import s4.t7_2
import s4.t8_2
import s4.t9_2
import s4.ta_2
import s4.tb_2
import s4.u2_2
import s4.u3_2
import s4.u4_2
import s4.u5_2
import s4.u6_2
import s4.u7_2
import s4.u8_2
import s4.u9_2
import s4.ua_2
import s4.v2_2
import s4.v3_2
import s4.v4_2
import s4.v5_2
import s4.v6_2
import s4.v7_2
import s4.v8_2
import s4.v9
import s4.va_2
import s4.w2_2
import s4.w3_2
import s4.w4_2
import s4.w5_2
import s4.w6_2
import s4.w7_2
import s4.w8_2
import s4.w9_2
import s4.wa_2
import s4.x2_2
import s4.x3_2
import s4.x4_2
import s4.x5_2
import s4.x6_2
import s4.x7_2
import s4.x8_2
import s4.x9_2
import s4.xa_2
import s4.y1_2
import s4.y2_2
import s4.y3_2
import s4.y4_2
import s4.y5_2
import s4.y6_2
import s4.y7_2
import s4.y8_2
import s4.y9_2
import s4.ya_2
import s4.z1_2
import s4.z2_2
import s4.z3_2
import s4.z4_2
import s4.z5_2
import s4.z6_2
import s4.z7_2
import s4.z9_2

import functions.p_2

import z4.t1_2
import z4.v1_2

class AdManager : bt0, v92, t1_2 {

    @Throws(GeneralSecurityException::class)
    override fun a(serialization: qa2): a42 {
        val serializer: ma2 = fb2.a
        if (!serialization.a.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
            throw IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters")
        }
        try {
            val protoKey = bc2.B(serialization.c, sh2.c)
            // Only version 0 is accepted; any other version is rejected before parameters are
            // built.
            if (protoKey.y() != 0) {
                throw GeneralSecurityException("Only version 0 keys are accepted")
            }
            val parametersBuilder = bb2()
            parametersBuilder.a(protoKey.D().h())
            parametersBuilder.b(protoKey.C().y())
            val prefixType = serialization.e
            // Maps the output prefix type to the key variant
            val variant: db2 = when (f0_2.b(prefixType)) {
                1 -> db2.b
                2 -> db2.d
                3 -> db2.e
                4 -> db2.c
                else -> throw GeneralSecurityException(
                    "Unable to parse OutputPrefixType: " + androidx.appcompat.view.a_2.a(prefixType)
                )
            }
            parametersBuilder.c = variant
            val parameters: eb2 = parametersBuilder.c()
            val keyBuilder = xa2()
            keyBuilder.a = parameters
            val keyBytes = protoKey.D().d()
            keyBuilder.b = o9_2(rg2.a(keyBytes))
            keyBuilder.c = serialization.f
            return keyBuilder.a()
        } catch (e: zzgyp) {
            throw GeneralSecurityException("Parsing AesCmacKey failed")
        } catch (e: IllegalArgumentException) {
            throw GeneralSecurityException("Parsing AesCmacKey failed")
        }
    }

    // Registers the encoder of each logged type
    fun configure(config: g7.a_2) {
        config.a(d9_2::class.java, k5_2.a)
        config.a(ab_2::class.java, j7_2.a)
        config.a(e9_2::class.java, l5_2.a)
        config.a(h9_2::class.java, n5_2.a)
        config.a(f9_2::class.java, m5_2.a)
        config.a(g9_2::class.java, o5_2.a)
        config.a(k8_2::class.java, t4_2.a)
        config.a(j8_2::class.java, s4_2.a)
        config.a(t8_2::class.java, d5_2.a)
        config.a(va_2::class.java, b7_2.a)
        config.a(i8_2::class.java, r4_2.a)
        config.a(h8_2::class.java, q4_2.a)
        config.a(t9_2::class.java, z5_2.a)
        config.a(tb_2::class.java, z4_2.a)
        config.a(r8_2::class.java, b5_2.a)
        config.a(p8_2::class.java, y4_2.a)
        config.a(u9_2::class.java, a6_2.a)
        config.a(sa_2::class.java, y6_2.a)
        config.a(ta_2::class.java, z6_2.a)
        config.a(ra_2::class.java, x6_2.a)
        config.a(s4.o9_2::class.java, u5_2.a)
        config.a(sb_2::class.java, a4_2.a)
        config.a(p9_2::class.java, v5_2.a)
        config.a(v9::class.java, b6_2.a)
        config.a(y9_2::class.java, e6_2.a)
        config.a(x9_2::class.java, d6_2.a)
        config.a(w9_2::class.java, c6_2.a)
        config.a(da_2::class.java, j6_2.a)
        config.a(ea_2::class.java, k6_2.a)
        config.a(ga_2::class.java, m6_2.a)
        config.a(fa_2::class.java, l6_2.a)
        config.a(k9_2::class.java, t5_2.a)
        config.a(ha_2::class.java, n6_2.a)
        config.a(ia_2::class.java, o6_2.a)
        config.a(ja_2::class.java, p6_2.a)
        config.a(ka_2::class.java, q6_2.a)
        config.a(qa_2::class.java, v6_2.a)
        config.a(pa_2::class.java, w6_2.a)
        config.a(ca_2::class.java, f6_2.a)
        config.a(x8_2::class.java, i5_2.a)
        config.a(aa_2::class.java, h6_2.a)
        config.a(z9_2::class.java, g6_2.a)
        config.a(ba_2::class.java, i6_2.a)
        config.a(ua_2::class.java, a7_2.a)
        config.a(eb_2::class.java, n7_2.a)
        config.a(w7_2::class.java, f4_2.a)
        config.a(u7_2::class.java, d4_2.a)
        config.a(t7_2::class.java, c4_2.a)
        config.a(v7_2::class.java, e4_2.a)
        config.a(y7_2::class.java, h4_2.a)
        config.a(x7_2::class.java, g4_2.a)
        config.a(z7_2::class.java, i4_2.a)
        config.a(a8_2::class.java, j4_2.a)
        config.a(b8_2::class.java, k4_2.a)
        config.a(c8_2::class.java, l4_2.a)
        config.a(d8_2::class.java, m4_2.a)
        config.a(w2_2::class.java, w3_2.a)
        config.a(y2_2::class.java, y3_2.a)
        config.a(x2_2::class.java, x3_2.a)
        config.a(v8_2::class.java, g5_2.a)
        config.a(l8_2::class.java, u4_2.a)
        config.a(a2_2::class.java, a3_2.a)
        config.a(z1_2::class.java, b3_2.a)
        config.a(n8_2::class.java, w4_2.a)
        config.a(c2_2::class.java, c3_2.a)
        config.a(b2_2::class.java, d3_2.a)
        config.a(j2_2::class.java, i3_2.a)
        config.a(i2_2::class.java, j3_2.a)
        config.a(f2_2::class.java, e3_2.a)
        config.a(e2_2::class.java, f3_2.a)
        config.a(l2_2::class.java, k3_2.a)
        config.a(k2_2::class.java, l3_2.a)
        config.a(n2_2::class.java, m3_2.a)
        config.a(m2_2::class.java, n3_2.a)
        config.a(v2_2::class.java, u3_2.a)
        config.a(u2_2::class.java, v3_2.a)
        config.a(p2_2::class.java, o3_2.a)
        config.a(o2_2::class.java, p3_2.a)
        config.a(r2_2::class.java, q3_2.a)
        config.a(q2_2::class.java, r3_2.a)
        config.a(mb_2::class.java, e7_2.a)
        config.a(fb::class.java, v4_2.a)
        config.a(jb::class.java, s5_2.a)
        config.a(ib::class.java, r5_2.a)
        config.a(gb::class.java, a5_2.a)
        config.a(lb::class.java, d7_2.a)
        config.a(kb::class.java, c7_2.a)
        config.a(nb_2::class.java, f7_2.a)
        config.a(hb_2::class.java, e5_2.a)
        config.a(qb_2::class.java, p7_2.a)
        config.a(pb_2::class.java, q7_2.a)
        config.a(ob_2::class.java, o7_2.a)
        config.a(wa_2::class.java, g7_2.a)
        config.a(u8_2::class.java, f5_2.a)
        config.a(y8_2::class.java, j5_2.a)
        config.a(s7_2::class.java, b4_2.a)
        config.a(s8_2::class.java, c5_2.a)
        config.a(w8_2::class.java, h5_2.a)
        config.a(o8_2::class.java, x4_2.a)
        config.a(j9_2::class.java, q5_2.a)
        config.a(i9_2::class.java, p5_2.a)
        config.a(y1_2::class.java, z2_2.a)
        config.a(bb_2::class.java, k7_2.a)
        config.a(db_2::class.java, m7_2.a)
        config.a(cb_2::class.java, l7_2.a)
        config.a(r7_2::class.java, z3_2.a)
        config.a(g8_2::class.java, p4_2.a)
        config.a(f8_2::class.java, o4_2.a)
        config.a(e8_2::class.java, n4_2.a)
        config.a(q9_2::class.java, w5_2.a)
        config.a(s9_2::class.java, y5_2.a)
        config.a(r9_2::class.java, x5_2.a)
        config.a(h2_2::class.java, g3_2.a)
        config.a(g2_2::class.java, h3_2.a)
        config.a(la_2::class.java, r6_2.a)
        config.a(oa_2::class.java, u6_2.a)
        config.a(ma_2::class.java, s6_2.a)
        config.a(na_2::class.java, t6_2.a)
        config.a(t2_2::class.java, s3_2.a)
        config.a(s2_2::class.java, t3_2.a)
        config.a(ya_2::class.java, i7_2.a)
        config.a(xa_2::class.java, h7_2.a)
    }

    override fun zza_2(): Any? {
        val flags: List<*> = v1_2.a
        return q4.ja_2.b.zza_4().zzb().toInt()
    }

    override fun zza_5(o: Any?) {
        (o as er0).s(fr1.d(11, null, null))
    }

    companion object {
        @JvmField
        var adView: AdView? = null

        @JvmField
        var bannerLoaded: Boolean = false

        @JvmField
        val adsFactory = pj(0)

        @JvmField
        val eventConsumer = AdManager()

        @JvmField
        val adsMapper = ej0(2)

        @JvmField
        val keyParser = AdManager()

        @JvmField
        val flagSupplier = AdManager()

        @JvmField
        val encoderConfigurator = AdManager()

        @JvmStatic
        fun loadBanner(activity: Activity, layout: FrameLayout, callback: AdCallback) {
            val removeAds = f.a(false, "REMOVE_ADS")
            if (removeAds as Boolean) {
                callback.onFailed()
                return
            }
            // Reset before the new view exists, so a flag left over from an earlier banner never
            // applies to this one.
            bannerLoaded = false
            val view = AdView(activity)
            adView = view
            layout.addView(view)
            layout.viewTreeObserver.addOnGlobalLayoutListener(BannerLayoutListener(activity, layout))
            val banner: BaseAdView? = adView
            // The listener is attached after the view is in the layout and the layout listener is
            // registered.
            banner?.setAdListener(BannerAdListener(callback, activity))
        }

        @JvmStatic
        fun withTimeout(timeMillis: Long, block: p_2<Any?, Any?, Any?>, continuation: d_2<Any?>): Any? {
            if (timeMillis <= 0L) {
                throw TimeoutCancellationException("Timed out immediately", null)
            }
            val coroutine = fc.t1_2<Any?, Any?>(timeMillis, continuation)
            // Schedules the timeout on the dispatcher's delay if it has one, else on the default one
            val element = coroutine.c.context.get(e_2.a_2.a)
            val delay = element as? g0_2
            val handle: l0_2 = (delay ?: d0_2.a).c(coroutine.i, coroutine, coroutine.b)
            // The scheduled timeout handle is tied to the coroutine's completion before block
            // starts, so it is released however block ends.
            coroutine.p(false, true, n0_2(handle))
            // Exceptions thrown by block are captured as the result instead of escaping, so they
            // go through the same completion checks as a normal return.
            var result: Any? = try {
                block.n(coroutine, coroutine)
            } catch (e: Throwable) {
                q_2(e, false)
            }
            var outcome: Any? = rb.a_2.COROUTINE_SUSPENDED
            // If block suspended, the COROUTINE_SUSPENDED marker is returned unchanged and the
            // caller suspends. The timeout can still fire later.
            if (result !== outcome) {
                val state = coroutine.K(result)
                if (state !== g1_2.b) {
                    if (state is q_2) {
                        val cause = state.a
                        // Only the timeout of this coroutine is swallowed
                        if (cause !is TimeoutCancellationException || cause.coroutine !== coroutine) {
                            throw cause
                        }
                        // This coroutine's own timeout was swallowed, but if block itself ended
                        // with an exception, that exception is thrown instead.
                        if (result is q_2) {
                            throw result.a
                        }
                    } else {
                        result = g1_2.a(state)
                    }
                    outcome = result
                }
            }
            return outcome
        }

        @JvmStatic
        fun fromOrdinal(ordinal: Int): Int {
            val values = intArrayOf(1, 2, 3, 4, 5, 6)
            for (value in values) {
                if (value - 1 == ordinal) {
                    return value
                }
            }
            return 1
        }

        @JvmStatic
        fun toLowerCaseAscii(string: String): String {
            val length = string.length
            var index = 0
            while (index < length) {
                if (string[index] in 'A'..'Z') {
                    // The copy is made only at the first uppercase letter. Earlier characters are
                    // known to be unchanged, so scanning resumes from this index.
                    val chars = string.toCharArray()
                    while (index < length) {
                        val c = chars[index]
                        if (c in 'A'..'Z') {
                            // Flipping bit 0x20 turns 'A' (0x41) into 'a' (0x61).
                            chars[index] = (c.code xor 0x20).toChar()
                        }
                        index++
                    }
                    return String(chars)
                }
                index++
            }
            return string
        }

        // Converts seconds since 1904-01-01 to a date
        @JvmStatic
        fun fromMacTimestamp(seconds: Long): Date {
            // 2082844800 is the number of seconds from 1904-01-01 to 1970-01-01. An input of
            // 2082844800 therefore gives the Unix epoch, and smaller inputs give earlier dates.
            return Date((seconds - 2082844800L) * 1000L)
        }

        @JvmStatic
        fun toUpperCaseAscii(string: String): String {
            val length = string.length
            var index = 0
            while (index < length) {
                if (string[index] in 'a'..'z') {
                    val chars = string.toCharArray()
                    while (index < length) {
                        val c = chars[index]
                        if (c in 'a'..'z') {
                            // Flipping bit 0x20 turns 'a' (0x61) into 'A' (0x41).
                            chars[index] = (c.code xor 0x20).toChar()
                        }
                        index++
                    }
                    return String(chars)
                }
                index++
            }
            return string
        }

        @JvmStatic
        fun rejectionPropagatingExecutor(executor: Executor, future: n42): Executor {
            // l42.INSTANCE is returned as is. Every other executor is wrapped together with
            // future, so each call returns a new wrapper.
            if (executor === l42.INSTANCE) {
                return executor
            }
            return b52(executor, future)
        }

        @JvmStatic
        fun createAppOpenAdLoader(context: Context, request: ir1, factory: wr1): cp1 {
            // Flag lp.f5 chooses which of two settings sources is read. A null result counts as
            // not enabled.
            val settings: e90? = if (zzba.zzc().a(lp.f5) as Boolean) {
                zzt.zzo().b().zzh()
            } else {
                zzt.zzo().b().zzi()
            }
            val enabled = settings != null && settings.j
            // A loader is built only when lp.v5 is above 0 and either lp.e5 is off or the settings
            // are enabled. For example, if lp.v5 is 0, ro1() is returned whatever the other flags
            // say.
            if ((zzba.zzc().a(lp.v5) as Int) > 0) {
                if (!(zzba.zzc().a(lp.e5) as Boolean) || enabled) {
                    val holder = ho1()
                    val pair: vr1 = factory.a(or1.AppOpen, context, request, l4.b_2(3, holder))
                    val executor: ha0 = ia0.a
                    return ko1(so1(ro1()), po1(pair.a, executor), pair.b, (pair.a as lr1).b.x, executor)
                }
            }
            return ro1()
        }

        @JvmStatic
        fun equalsIgnoreCaseAscii(string: String, sequence: CharSequence): Boolean {
            val length = string.length
            // Identity is checked before length, so the same object returns true without a scan.
            if (string === sequence) {
                return true
            }
            if (length == sequence.length) {
                for (index in 0 until length) {
                    val first = string[index]
                    val second = sequence[index]
                    if (first != second) {
                        // Position in the alphabet, ignoring case; out of range for non-letters
                        val letter = ((first.code or 0x20) - 97).toChar()
                        // Characters that differ only in ASCII case count as equal. Any other
                        // difference, including non-letters, makes the strings unequal.
                        if (letter >= '\u001a' || letter != ((second.code or 0x20) - 97).toChar()) {
                            return false
                        }
                    }
                }
                return true
            }
            return false
        }
    }
}
