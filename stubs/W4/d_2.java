package W4;

/** Stand-in for the Firebase executor qualifier @UiThread. */
public @interface d_2 {
}
