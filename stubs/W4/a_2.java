package W4;

/** Stand-in for the Firebase executor qualifier @Background. */
public @interface a_2 {
}
