/*
 * Holds one ProfileInstaller diagnostics callback in a public final field.
 */
package androidx.profileinstaller;

public final class DiagnosticsOwner {
    public final ProfileInstaller.DiagnosticsCallback diagnostics;

    public DiagnosticsOwner(ProfileInstaller.DiagnosticsCallback diagnostics) {
        this.diagnostics = diagnostics;
    }
}
