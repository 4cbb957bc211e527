package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FeedbackFormBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtSubject;

  @NonNull
  public final EditText edtBody;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivSubject;

  @NonNull
  public final ImageView ivBody;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llSubject;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvEmailLabel;

  @NonNull
  public final TextView tvSubjectLabel;

  @NonNull
  public final TextView tvBodyLabel;

  /**
   * There are sixteen views in four groups: edit texts, icons, rows and labels. Each group is
   * ordered name, email, subject, body. Within a group all share a type, so a swap would compile
   * unnoticed.
   */
  public FeedbackFormBindingBase(Object _bindingComponent, View _root, EditText edtName,
      EditText edtEmail, EditText edtSubject, EditText edtBody, ImageView ivName, ImageView ivEmail,
      ImageView ivSubject, ImageView ivBody, LinearLayout llName, LinearLayout llEmail,
      LinearLayout llSubject, LinearLayout llBody, TextView tvNameLabel, TextView tvEmailLabel,
      TextView tvSubjectLabel, TextView tvBodyLabel) {
    super(0, _root, _bindingComponent);
    this.edtName = edtName;
    this.edtEmail = edtEmail;
    this.edtSubject = edtSubject;
    this.edtBody = edtBody;
    this.ivName = ivName;
    this.ivEmail = ivEmail;
    this.ivSubject = ivSubject;
    this.ivBody = ivBody;
    this.llName = llName;
    this.llEmail = llEmail;
    this.llSubject = llSubject;
    this.llBody = llBody;
    this.tvNameLabel = tvNameLabel;
    this.tvEmailLabel = tvEmailLabel;
    this.tvSubjectLabel = tvSubjectLabel;
    this.tvBodyLabel = tvBodyLabel;
  }
}
