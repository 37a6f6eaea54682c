package nu.veldezo.event_core.components;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.color.MaterialColors;

import nu.veldezo.event_core.data.model.Participant;

/**
 * The follow button of a participant: shows whether the participant is followed (text and
 * colour) and, while a change is under way, that it is loading. Java, so Kotlin callers can use
 * both setLoading(...) and the isLoading property.
 */
public class EventProfileStateButton extends MaterialButton {
  private boolean loading;

  public EventProfileStateButton(@NonNull Context context) {
    this(context, null);
  }

  public EventProfileStateButton(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, com.google.android.material.R.attr.materialButtonStyle);
  }

  public EventProfileStateButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setIsFollowing(false);
  }

  public void setProfileState(@NonNull Participant participant) {
    setIsFollowing(participant.followed);
  }

  public void setIsFollowing(boolean following) {
    int primary = MaterialColors.getColor(this, androidx.appcompat.R.attr.colorPrimary, Color.BLACK);
    setText(following ? "Following" : "Follow");
    setBackgroundTintList(ColorStateList.valueOf(following ? primary : Color.TRANSPARENT));
    setTextColor(following ? Color.WHITE : primary);
    setStrokeColor(ColorStateList.valueOf(primary));
    setStrokeWidth(Math.round(getResources().getDisplayMetrics().density));
  }

  public boolean isLoading() {
    return loading;
  }

  public void setLoading(boolean loading) {
    this.loading = loading;
    setEnabled(!loading);
    setAlpha(loading ? 0.5f : 1f);
  }
}
