/*
 * Holds view references for two unrelated screens. Which fields are filled depends on the
 * constructor used, and the others stay null. For the video player, bind finds the controls
 * container and its two buttons by tag in the view MessageDisplay.inflate builds, and nests them
 * as a second instance under controls. For the pattern screen, the four-view constructor stores
 * the root, two text views and the pattern-lock view, which MessageDisplay's listener role reads.
 */
package app.appset;

import android.view.View;

/**
 * One binding class in several roles, picked by the constructor that made it. Each role is
 * written by the area that uses it.
 */
public final class FragmentGestureBinding {
    public View root;

    /**
     * Video player role: the binding over the player screen (MessageDisplay.inflate), whose
     * controls binding holds the back and play/pause buttons.
     */
    public FragmentGestureBinding controls;
    public View ivBack;
    public View btnPlay;

    public FragmentGestureBinding(View root, FragmentGestureBinding controls, View ivBack, View btnPlay) {
        this.root = root;
        this.controls = controls;
        this.ivBack = ivBack;
        this.btnPlay = btnPlay;
    }

    /** Video player role: binds the player screen; throws when a control is missing. */
    public static FragmentGestureBinding bind(View root) {
        View controlsView = root.findViewWithTag("controls");
        // The lookups are by tag, so they depend on the exact tag strings MessageDisplay.inflate
        // sets. A changed tag makes bind throw.
        View ivBack = controlsView == null ? null : controlsView.findViewWithTag("ivBack");
        View btnPlay = controlsView == null ? null : controlsView.findViewWithTag("btnPlay");
        if (ivBack == null || btnPlay == null) {
            // The message names the first missing piece, checking controls, then ivBack, then
            // btnPlay.
            throw new NullPointerException("Missing required view with tag: " + (controlsView == null ? "controls" : ivBack == null ? "ivBack" : "btnPlay"));
        }
        FragmentGestureBinding controls = new FragmentGestureBinding(controlsView, null, ivBack, btnPlay);
        // The outer instance keeps only root and the nested controls. Its own ivBack and btnPlay
        // stay null, so callers reach the buttons through controls.
        return new FragmentGestureBinding(root, controls, null, null);
    }

    /**
     * Pattern screen role (GestureFragment): the root, the message line (setq_desc), the title
     * (setq_title) and the pattern-lock view.
     */
    public View messageText;
    public View titleText;
    public View patternLockerView;

    public FragmentGestureBinding(android.widget.LinearLayout root, android.widget.TextView messageText,
            android.widget.TextView titleText, com.github.ihsg.patternlocker.PatternLockerView patternLockerView) {
        this.root = root;
        this.messageText = messageText;
        this.titleText = titleText;
        this.patternLockerView = patternLockerView;
    }
}
