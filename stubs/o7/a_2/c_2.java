// Stand-in for a rating-prompt library (minified names). Builder: E(threshold) lowest star count that
// counts as good, D(sessions) the session from which the prompt appears, C(store url), B(feedback
// listener), z() build (the builder is the prompt). Each show() call counts one session in the
// SharedPreferences "rating_prompt"; from session D on it shows an AlertDialog with a 5-star RatingBar.
// A rating below the threshold opens a second AlertDialog with an EditText whose positive button
// ("Submit") hands the text to the listener; otherwise the store url is opened with ACTION_VIEW.
package o7.a_2;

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

public class c_2 {

    public interface a_2 {
        void a(String feedback);
    }

    private final Context context;
    private int threshold = 4;
    private int sessions = 1;
    private String storeUrl;
    private a_2 listener;

    public c_2(Context context) {
        this.context = context;
    }

    public c_2 E(int threshold) {
        this.threshold = threshold;
        return this;
    }

    public c_2 D(int sessions) {
        this.sessions = sessions;
        return this;
    }

    public c_2 C(String storeUrl) {
        this.storeUrl = storeUrl;
        return this;
    }

    public c_2 B(a_2 listener) {
        this.listener = listener;
        return this;
    }

    public c_2 z() {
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
                        listener.a(text.getText().toString());
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }
}
