// Stand-in for a rating-prompt library. Builder: goodRatingFrom(threshold) lowest star count that
// counts as good, showFromSession(sessions) the session from which the prompt appears, storeUrl(url),
// feedbackListener(listener), build() (the builder is the prompt). Each show() call counts one session
// in the SharedPreferences "rating_prompt"; from the session given to showFromSession on it shows an
// AlertDialog with a 5-star RatingBar. A rating below the threshold opens a second AlertDialog with
// an EditText whose positive button ("Submit") hands the text to the listener; otherwise the store
// url is opened with ACTION_VIEW.
package ratingprompt;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

public class RatingPrompt {

    public interface FeedbackListener {
        void onFeedback(String feedback);
    }

    private final Context context;
    private int threshold = 4;
    private int sessions = 1;
    private String storeUrl;
    private FeedbackListener listener;

    public RatingPrompt(Context context) {
        this.context = context;
    }

    public RatingPrompt goodRatingFrom(int threshold) {
        this.threshold = threshold;
        return this;
    }

    public RatingPrompt showFromSession(int sessions) {
        this.sessions = sessions;
        return this;
    }

    public RatingPrompt storeUrl(String storeUrl) {
        this.storeUrl = storeUrl;
        return this;
    }

    public RatingPrompt feedbackListener(FeedbackListener listener) {
        this.listener = listener;
        return this;
    }

    public RatingPrompt build() {
        return this;
    }

    public void show() {
        SharedPreferences prefs = context.getSharedPreferences("rating_prompt", Context.MODE_PRIVATE);
        int session = prefs.getInt("sessions", 0) + 1;
        prefs.edit().putInt("sessions", session).apply();
        if (session < sessions) {
            return;
        }
        RatingBar stars = new RatingBar(context);
        stars.setNumStars(5);
        stars.setStepSize(1);
        LinearLayout box = new LinearLayout(context);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        box.addView(stars, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("Rate this app")
                .setView(box)
                .setNegativeButton("Later", null)
                .create();
        stars.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            dialog.dismiss();
            rated(rating);
        });
        dialog.show();
    }

    private void rated(float rating) {
        if (rating >= threshold) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return;
        }
        EditText text = new EditText(context);
        text.setHint("What can we do better?");
        new AlertDialog.Builder(context)
                .setTitle("Feedback")
                .setView(text)
                .setPositiveButton("Submit", (d, which) -> {
                    if (listener != null) {
                        listener.onFeedback(text.getText().toString());
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }
}
