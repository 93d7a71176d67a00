/*
 * Compares two MediaBean objects by their path strings and sorts null paths after non-null ones.
 */
package sorting;

import java.io.File;
import java.util.Comparator;

/**
 * Orders media items by their file. Kind 1: newest file first (last modified, then path);
 * any other kind: by path.
 */
public final class PathComparator implements Comparator<Object> {
    public final int kind;

    public PathComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        String pa = ((media.MediaBean) a).path;
        String pb = ((media.MediaBean) b).path;
        if (pa == null || pb == null) {
            // A null path sorts last: (null, "x") gives 1, ("x", null) gives -1, and two nulls
            // give 0.
            return pa == null ? (pb == null ? 0 : 1) : -1;
        }
        if (kind == 1) {
            // The arguments are swapped so that newer files come first. A missing file reads
            // lastModified 0 and so sorts last. Equal times fall back to reverse path order, so /a
            // and /b with the same time put /b first.
            int byTime = Long.compare(new File(pb).lastModified(), new File(pa).lastModified());
            if (byTime != 0) {
                return byTime;
            }
            return pb.compareTo(pa);
        }
        return pa.compareTo(pb);
    }
}
