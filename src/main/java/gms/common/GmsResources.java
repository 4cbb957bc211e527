/*
 * Exposes one fixed integer constant named for a Play services unknown-issue entry.
 */
package gms.common;

public final class GmsResources {
    public static final int common_google_play_services_unknown_issue = 2131820624;
}
