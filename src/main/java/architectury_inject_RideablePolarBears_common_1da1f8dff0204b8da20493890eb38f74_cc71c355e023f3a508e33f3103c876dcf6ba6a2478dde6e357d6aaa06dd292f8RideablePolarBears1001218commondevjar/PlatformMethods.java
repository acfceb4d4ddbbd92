/*
 * Supplies a constant target name: getCurrentTarget returns "fabric" on every call, with no lookup
 * or branching.
 */
package architectury_inject_RideablePolarBears_common_1da1f8dff0204b8da20493890eb38f74_cc71c355e023f3a508e33f3103c876dcf6ba6a2478dde6e357d6aaa06dd292f8RideablePolarBears1001218commondevjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
