package X4;

/** Stand-in for Firebase components' Qualified: a type under a qualifier annotation class. */
public final class q_2 {
    public final Class qualifier;
    public final Class type;

    public q_2(Class qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof q_2 && ((q_2) o).qualifier.equals(qualifier) && ((q_2) o).type.equals(type);
    }

    @Override
    public int hashCode() {
        return qualifier.hashCode() * 31 + type.hashCode();
    }
}
