/*
 * Bundles four unrelated jobs behind one type, each with its own constructor and fields: an API
 * name with its client builder, a video player screen built in code, a reusable toast, and
 * GestureFragment's pattern listener. Fields of the roles not chosen stay null, so calling show or
 * onComplete on an instance built for another role throws NullPointerException. inflate pairs with
 * FragmentGestureBinding.bind, which finds the controls by the tags set here. onComplete reads and
 * writes the gesture pattern in the KvStore PasswordStore and keeps the first drawing in the
 * fragment's entered list between calls.
 */
package app.appset;

/**
 * One class in several roles, picked by the constructor that made it (or an int kind). Each
 * role is written by the area that uses it.
 */
public final class MessageDisplay implements com.github.ihsg.patternlocker.OnPatternChangedListener {
    /** AppSet API holder role: the API's name and client builder. */
    public String apiName;
    public builders.ClientBuilder clientBuilder;

    public MessageDisplay(String apiName, results.ClientKey clientKey, builders.ClientBuilder clientBuilder) {
        this.apiName = apiName;
        this.clientBuilder = clientBuilder;
    }

    /**
     * VideoPlayerActivity binding role: the player screen built in code (no layout), a full-screen
     * player view under the controls (back and play/pause). FragmentGestureBinding.bind finds the
     * controls by their tags.
     */
    public android.view.View root;
    public androidx.media3.ui.PlayerView playerView;

    public MessageDisplay(android.view.View root, androidx.media3.ui.PlayerView playerView) {
        this.root = root;
        this.playerView = playerView;
    }

    public static MessageDisplay inflate(android.view.LayoutInflater inflater) {
        android.content.Context context = inflater.getContext();
        // The black background keeps any area the video does not cover dark.
        android.widget.FrameLayout root = new android.widget.FrameLayout(context);
        root.setBackgroundColor(android.graphics.Color.BLACK);
        androidx.media3.ui.PlayerView playerView = new androidx.media3.ui.PlayerView(context);
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT. The player fills the screen, and views added
        // later draw on top of it.
        root.addView(playerView, new android.widget.FrameLayout.LayoutParams(-1, -1));
        android.widget.ProgressBar loading = new android.widget.ProgressBar(context);
        // Tagged so it can be found by tag. bind looks up only controls, ivBack and btnPlay, not
        // this view.
        loading.setTag("loading");
        root.addView(loading, new android.widget.FrameLayout.LayoutParams(-2, -2, android.view.Gravity.CENTER));
        android.widget.FrameLayout controls = new android.widget.FrameLayout(context);
        controls.setTag("controls");
        android.widget.ImageView ivBack = new android.widget.ImageView(context);
        ivBack.setTag("ivBack");
        ivBack.setImageResource(android.R.drawable.ic_menu_revert);
        controls.addView(ivBack, new android.widget.FrameLayout.LayoutParams(-2, -2, android.view.Gravity.TOP | android.view.Gravity.START));
        android.widget.ImageView btnPlay = new android.widget.ImageView(context);
        btnPlay.setTag("btnPlay");
        btnPlay.setImageResource(android.R.drawable.ic_media_play);
        controls.addView(btnPlay, new android.widget.FrameLayout.LayoutParams(-2, -2, android.view.Gravity.CENTER));
        // The controls are added last, so they draw above both the player and the progress bar.
        root.addView(controls, new android.widget.FrameLayout.LayoutParams(-1, -1));
        // Only root and playerView are kept; the controls are reached through
        // FragmentGestureBinding.bind(root).
        return new MessageDisplay(root, playerView);
    }


    /**
     * Toast holder role (MainViewModel's toastHolder): one toast with a custom view, reused;
     * show sets the text and shows it, post does the same on the main thread.
     */
    public android.widget.TextView messageView;
    public android.widget.Toast toast;

    /**
     * Toast role: messageView and toast are not set here and must be assigned before show or post.
     */
    public MessageDisplay() {
    }

    public final void show(String text) {
        messageView.setText(text);
        // The same Toast object is shown each time; only its text changes.
        toast.show();
    }

    public final void post(final String text) {
        // Posting to the main looper lets callers on other threads set the text and show the
        // toast. A new Handler is made for each call.
        new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                show(text);
            }
        });
    }

    /**
     * GestureFragment's pattern listener role. With no pattern stored it sets one: the first
     * drawing is kept, the second must be the same and is then stored as gesture_input_pwd.
     * With a pattern stored it checks the drawing against it. A right pattern opens MainActivity.
     * Patterns of fewer than 4 cells are refused.
     */
    public app.appset.FragmentGestureBinding gestureBinding;
    public app.ui.numpwd.GestureFragment gestureFragment;

    public MessageDisplay(app.appset.FragmentGestureBinding binding, app.ui.numpwd.GestureFragment fragment) {
        this.gestureBinding = binding;
        this.gestureFragment = fragment;
    }

    /**
     * The listener reacts only to onComplete; the start, change and clear callbacks do nothing.
     */
    @Override
    public void onStart(com.github.ihsg.patternlocker.PatternLockerView view) {
    }

    @Override
    public void onChange(com.github.ihsg.patternlocker.PatternLockerView view, java.util.List<Integer> hitIndexList) {
    }

    @Override
    public void onComplete(com.github.ihsg.patternlocker.PatternLockerView view, java.util.List<Integer> hitIndexList) {
        app.ui.numpwd.GestureFragment fragment = gestureFragment;
        // messageText is typed View, but the pattern-screen constructor stores a TextView, so the
        // cast holds for this role.
        android.widget.TextView message = (android.widget.TextView) gestureBinding.messageText;
        // Cell indices are joined with no separator. For example, cells 0, 4, 8, 5 give 0485, and
        // that string is what is compared and stored.
        StringBuilder builder = new StringBuilder();
        for (Integer index : hitIndexList) {
            builder.append(index);
        }
        String pattern = builder.toString();
        // With fewer than 4 cells the drawing is shown as wrong and the hint is repeated. Nothing
        // is stored or logged, and the entered list is left untouched.
        if (hitIndexList.size() < 4) {
            view.updateStatus(true);
            message.setText(fragment.getString(zensaza.album.vault.locker.app.R.string.gesture_desc));
            return;
        }
        // The stored pattern is read on every completion, so a pattern saved during set-up is seen
        // by the next check.
        storage.PasswordStore store = storage.KvStore.getInstance().store;
        String saved = store.getString("gesture_input_pwd");
        // The fragment's list holds the first drawing between two onComplete calls while a pattern
        // is being set.
        java.util.ArrayList<String> entered = fragment.getEnteredDigits();
        // A stored pattern means check mode. A null or empty value means set-up mode.
        if (saved != null && saved.length() > 0) {
            if (saved.equals(pattern)) {
                view.updateStatus(false);
                // A match in check mode and a confirmed new pattern both go through this same
                // call.
                passwordset.PasswordSetViewModel.skip(fragment.requireActivity());
            } else {
                view.updateStatus(true);
                message.setText(fragment.getString(zensaza.album.vault.locker.app.R.string.gesture_pwd_err));
                // Each wrong drawing in check mode logs one failure event.
                analytics.AnalyticsLogger.logEvent("event_input_gesture_fail", null);
            }
        } else if (entered.isEmpty()) {
            // First drawing during set-up: it is kept, the grid is cleared without an error state,
            // and the user is asked to draw again.
            entered.add(pattern);
            view.clearHitState();
            message.setText(fragment.getString(zensaza.album.vault.locker.app.R.string.gesture_draw_again));
        } else if (entered.get(0).equals(pattern)) {
            // Only a second drawing equal to the first is stored. For example, a first drawing of
            // 0485 followed by 0485 saves 0485.
            store.putString("gesture_input_pwd", pattern);
            analytics.AnalyticsLogger.logEvent("event_set_gesture_pwd_success", null);
            passwordset.PasswordSetViewModel.skip(fragment.requireActivity());
        } else {
            // A mismatch discards the first drawing, so the next attempt starts set-up over from
            // the first drawing.
            entered.clear();
            view.updateStatus(true);
            message.setText(fragment.getString(zensaza.album.vault.locker.app.R.string.two_input_not_same));
        }
    }

    @Override
    public void onClear(com.github.ihsg.patternlocker.PatternLockerView view) {
    }
}
