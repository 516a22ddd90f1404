// Stand-in for the desugared-library class j$.util.Objects (D8/L8 output of desugar_jdk_libs; no artifact
// ships the j$ classes), which the project's StageVideoConfiguration imports.
package j$.util;

import java.util.Arrays;

public final class Objects {
    private Objects() {
    }

    public static int hash(Object... values) {
        return Arrays.hashCode(values);
    }
}
