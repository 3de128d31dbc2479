/*
 * A process-wide cache that reads the default Google sign-in account from a private
 * SharedPreferences file. getInstance builds the single instance under a static lock, using the
 * application context. getDefaultSignInAccount makes two reads through readPrefString: first the
 * stored default id, then the account entry keyed by that id. Each read takes the per-instance
 * lock separately.
 */
package signin;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.concurrent.GuardedBy;

import org.json.JSONException;

public final class SignInCache {
   @GuardedBy("mLk")
   public final SharedPreferences prefs;
   public final ReentrantLock prefsLock = new ReentrantLock();
   public static final ReentrantLock instanceLock = new ReentrantLock();
   @GuardedBy("sLk")
   public static SignInCache instance;

   @RecentlyNonNull
   public static SignInCache getInstance(@RecentlyNonNull Context context) {
      // A null context fails with NullPointerException before the lock is taken.
      Objects.requireNonNull(context, "null reference");
      instanceLock.lock();

      SignInCache signincache;
      try {
         if (instance == null) {
            // Only the first caller's context is used to open the preferences. Later calls with
            // any context get that same instance.
            instance = new SignInCache(context.getApplicationContext());
         }

         signincache = instance;
      } finally {
         instanceLock.unlock();
      }

      return signincache;
   }

   @RecentlyNullable
   public final GoogleSignInAccount getDefaultSignInAccount() {
      String s = this.readPrefString("defaultGoogleSignInAccount");
      // A missing or empty default id means no account: the method returns null without a second
      // read.
      if (!TextUtils.isEmpty(s)) {
         int length = String.valueOf(s).length();
         // The key is the 20-character prefix "googleSignInAccount:" followed by the id, so id
         // "abc" reads "googleSignInAccount:abc". The capacity length + 20 only presizes the
         // builder.
         s = this.readPrefString((new StringBuilder(length + 20)).append("googleSignInAccount").append(":").append(s).toString());
         if (s != null) {
            try {
               GoogleSignInAccount account = GoogleSignInAccount.c(s);
               return account;
            } catch (JSONException e) {
               // a stored account that cannot be parsed counts as no account
            }
         }
      }

      return null;
   }

   public SignInCache(@RecentlyNonNull Context context) {
      this.prefs = context.getSharedPreferences("com.google.android.gms.signin", 0);
   }

   @RecentlyNullable
   public final String readPrefString(@RecentlyNonNull String str) {
     prefsLock.lock();

     String value;
     try {
        value = prefs.getString(str, null);
     } finally {
        prefsLock.unlock();
     }

     return value;
   }
}
