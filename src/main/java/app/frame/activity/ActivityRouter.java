/*
 * A single shared instance holds every activity between its created and destroyed callbacks.
 * finishActivities walks that list and finishes each activity whose exact runtime class is among
 * those given.
 */
package app.frame.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Knows the live activities (the application registers it) and finishes those of given classes. */
public class ActivityRouter implements Application.ActivityLifecycleCallbacks {
    private static final ActivityRouter INSTANCE = new ActivityRouter();
    /**
     * Copy-on-write makes the loop in finishActivities run over a snapshot, so lifecycle callbacks
     * that add or remove activities meanwhile cannot disturb it.
     */
    public final List<Activity> activities = new CopyOnWriteArrayList<>();

    public static ActivityRouter getInstance() { return INSTANCE; }

    public void finishActivities(Class<?>... classes) {
        for (Activity activity : activities) {
            // Classes are compared with equals, so a subclass of a listed class is not finished.
            // With no classes given, nothing is finished.
            if (java.util.Arrays.asList(classes).contains(activity.getClass())) {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) { activities.remove(activity); }

    @Override public void onActivityStarted(Activity activity) { }
    @Override public void onActivityResumed(Activity activity) { }
    @Override public void onActivityPaused(Activity activity) { }
    @Override public void onActivityStopped(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
}
