/*
 * Adapts MainActivity's finish hook: when invoked, it opens MainActivity2 and closes the
 * MainActivity it holds.
 */
package cat.x.com.lottoset2;

public final class ActivityFinishCallback implements MainActivity.OnFinishCallback {
    public final MainActivity activity;

    public ActivityFinishCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        MainActivity.openMainActivity2(activity);
    }
}
