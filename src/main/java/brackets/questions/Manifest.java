/*
 * Holds the package's custom permission name as a string constant.
 */
package brackets.questions;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="brackets.questions.permission.C2D_MESSAGE";
    }
}
