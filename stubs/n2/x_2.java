// Stand-in for the minified libGDX name n2.x_2 (Timer): c schedules once, d repeats; a_2 is its Task.
package n2;

import com.badlogic.gdx.utils.Timer;

public final class x_2 {
    public static a_2 c(a_2 task, float delaySeconds) {
        Timer.schedule(task, delaySeconds);
        return task;
    }

    public static a_2 d(a_2 task, float delaySeconds, float intervalSeconds) {
        Timer.schedule(task, delaySeconds, intervalSeconds);
        return task;
    }

    public abstract static class a_2 extends Timer.Task {
        /** Cancels the task. */
        public void a() { cancel(); }
    }
}
