/*
 * Finds activities that can open a URI through a VIEW intent and picks out the system default
 * among them. createViewIntent builds the intent, and findDefaultBrowser queries the package
 * manager, copies every match into the caller's list and returns the default only when it also
 * appears among those matches. withComponentOf then copies an intent pinned to one chosen
 * activity. A failure during the query is logged and the method returns null rather than throwing.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class BrowserIntents {
    // Returns the default handler only if it is among the matching activities; all matches are added to arrayList.
    public static final ResolveInfo findDefaultBrowser(final Intent intent, final ArrayList arrayList, final Context context) {
        // Stays null unless a matching entry is found, so every early exit and every caught
        // failure returns null.
        ResolveInfo defaultBrowser = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return null;
            }
            List<ResolveInfo> matchingActivities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            ResolveInfo resolvedActivity = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            // With no resolved default, or no match list, the loop is skipped and the result stays
            // null.
            if (matchingActivities != null && resolvedActivity != null) {
                for (int i = 0; i < matchingActivities.size(); i++) {
                    // Matches by activity class name only, so the returned object is the resolved
                    // entry, not the list element.
                    if (resolvedActivity.activityInfo.name.equals(matchingActivities.get(i).activityInfo.name)) {
                        defaultBrowser = resolvedActivity;
                        break;
                    }
                }
            }
            arrayList.addAll(matchingActivities);
        } catch (Throwable th) {
            // Catching Throwable means any failure, including a bad context, is logged instead of
            // reaching the caller.
            core.CoreServices.instance.exceptionLogger.logException(th, "OpenSystemBrowserHandler.getDefaultBrowserResolverForIntent");
        }
        return defaultBrowser;
    }

    public static final Intent createViewIntent(final Uri uri) {
        if (uri == null) {
            return null;
        }
        Intent intent = new Intent("android.intent.action.VIEW");
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets the intent be started from a
        // context that is not an activity.
        intent.addFlags(268435456);
        intent.setData(uri);
        intent.setAction("android.intent.action.VIEW");
        return intent;
    }

    public static final Intent withComponentOf(final Intent intent, final ResolveInfo resolveInfo) {
        // Copies the intent first, so the caller's intent keeps no explicit component.
        Intent intent2 = new Intent(intent);
        ActivityInfo activityInfo = resolveInfo.activityInfo;
        intent2.setClassName(activityInfo.packageName, activityInfo.name);
        return intent2;
    }
}
