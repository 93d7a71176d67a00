/*
 * Adapts one ActivityResultContract class to five request kinds, selected by the mode given at
 * construction: picking media, launching an IntentSender, requesting several permissions,
 * requesting one permission, and passing an Intent through. For each mode, createIntent builds the
 * outgoing intent. getSynchronousResult can answer at once from the current permission state, so
 * no screen is launched, and parseResult turns the returned result code and intent into the value
 * handed to the registered callback. The same mode must steer all three methods, since each casts
 * input or output to the type that mode expects.
 */
package photo.picker;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import base.Pair;

import collections.CollectionUtils;
import collections.EmptyMap;
import collections.MapUtils;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.content.ContextCompat;

import result.ActivityResult;
import result.IntentSenderRequest;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One contract serves five request kinds chosen by mode. createIntent builds the launch intent,
 * getSynchronousResult may answer without launching, and parseResult parses the returned intent.
 */
public final class MediaResultContract extends ActivityResultContract<Object, Object> {
    // 0: pick media, 1: intent sender request, 2: several permissions, 3: one permission, else: plain intent
    public final int mode;

    /**
     * Any mode other than 0 to 3 behaves as a plain Intent pass-through; no range check is made.
     */
    public MediaResultContract(int mode) {
        this.mode = mode;
    }

    @Override
    public final Intent createIntent(Context context, Object input) {
        switch (this.mode) {
            case 0: {
                String mimeType = (String) input;
                Intrinsics.checkNotNullParameter(mimeType, "input");
                Intent intent = new Intent("android.intent.action.PICK");
                intent.setType(mimeType);
                // This allows several items to be chosen; parseResult then reads them from
                // ClipData.
                intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                return intent;
            }
            case 1: {
                IntentSenderRequest request = (IntentSenderRequest) input;
                Intent intent = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
                Intent fillInIntent = request.fillInIntent;
                if (fillInIntent != null) {
                    // The caller's activity options travel inside the fill-in intent; they are
                    // moved onto the outer intent and removed from the fill-in intent, so only the
                    // outer intent carries them.
                    Bundle boxedOptions = fillInIntent.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                    if (boxedOptions != null) {
                        intent.putExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE", boxedOptions);
                        fillInIntent.removeExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                        // When the fill-in intent also carries the fragment flag, the request is
                        // rebuilt with a null fill-in intent, keeping the IntentSender and both
                        // flag values.
                        if (fillInIntent.getBooleanExtra("androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE", false)) {
                            request = new IntentSenderRequest(
                                    request.intentSender, null, request.flagsMask, request.flagsValues);
                        }
                    }
                }

                intent.putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", request);
                // Level 2 is Log.VERBOSE, so the intent is printed only when verbose logging is
                // enabled for the FragmentManager tag.
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "CreateIntent created the following intent: " + intent);
                }
                return intent;
            }
            case 2: {
                String[] permissions = (String[]) input;
                Intrinsics.checkNotNullParameter(permissions, "input");
                Intent intent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                        .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
                Intrinsics.checkNotNullExpressionValue(intent, "Intent(ACTION_REQUEST_PE\u2026EXTRA_PERMISSIONS, input)");
                return intent;
            }
            case 3: {
                String[] permissions = new String[1];
                // The single permission is wrapped in a one-element array so it can use the same
                // request-permissions action and extra as mode 2. The assignment happens inside
                // the null check, so a null input is stored and then throws.
                Intrinsics.checkNotNullParameter(permissions[0] = (String) input, "input");
                Intent intent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                        .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
                Intrinsics.checkNotNullExpressionValue(intent, "Intent(ACTION_REQUEST_PE\u2026EXTRA_PERMISSIONS, input)");
                return intent;
            }
            default: {
                Intent intent = (Intent) input;
                Intrinsics.checkNotNullParameter(intent, "input");
                return intent;
            }
        }
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        switch (mode) {
            case 2: {
                String[] permissions = (String[]) input;
                Intrinsics.checkNotNullParameter(permissions, "input");
                // An empty permission array needs no prompt and yields an empty map at once.
                if (permissions.length != 0) {
                    for (String permission : permissions) {
                        // One missing permission is enough to launch the full request: with A
                        // granted and B not, null is returned, and createIntent then asks for both
                        // A and B.
                        if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                            return null;
                        }
                    }
                    // When all are granted, each permission maps to TRUE in input order, in a
                    // LinkedHashMap whose capacity is at least 16.
                    int capacity = MapUtils.mapCapacity(permissions.length);
                    Map granted = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                    for (String permission : permissions) {
                        granted.put(permission, Boolean.TRUE);
                    }
                    return new SynchronousResult<>(granted);
                }
                return new SynchronousResult<>(EmptyMap.INSTANCE);
            }
            case 3: {
                String permission = (String) input;
                Intrinsics.checkNotNullParameter(permission, "input");
                // A granted permission answers TRUE without launching; otherwise null makes the
                // request run.
                return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
                        ? new SynchronousResult<>(Boolean.TRUE) : null;
            }
            default:
                return super.getSynchronousResult(context, input);
        }
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        switch (this.mode) {
            case 0: {
                // Multiple selections arrive in ClipData and a single one in getData, and ClipData
                // wins when present. A null intent or an empty answer yields an empty list, never
                // null.
                ArrayList result = new ArrayList<>();
                if (intent != null) {
                    ClipData clipData = intent.getClipData();
                    if (clipData != null) {
                        int itemCount = clipData.getItemCount();
                        for (int index = 0; index < itemCount; index++) {
                            Uri uri = clipData.getItemAt(index).getUri();
                            // Each ClipData item must carry a URI; an item holding only text or an
                            // intent fails this check.
                            Intrinsics.checkNotNull(uri);
                            result.add(uri);
                        }
                    } else {
                        Uri uri = intent.getData();
                        if (uri != null) {
                            result.add(uri);
                        }
                    }
                }
                return result;
            }
            case 1:
                // The result code and intent are passed through unchanged, leaving the callback to
                // interpret a cancel.
                return new ActivityResult(resultCode, intent);
            case 2: {
                Map result = EmptyMap.INSTANCE;
                // -1 is Activity.RESULT_OK; a cancelled request or a missing intent gives an empty
                // map rather than a map of denials.
                if (resultCode == -1 && intent != null) {
                    String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
                    int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                    if (grantResults != null && permissions != null) {
                        ArrayList grantedList = new ArrayList<>(grantResults.length);
                        for (int grantResult : grantResults) {
                            // Grant codes become booleans, true only for PERMISSION_GRANTED, which
                            // is 0.
                            grantedList.add(Boolean.valueOf(grantResult == PackageManager.PERMISSION_GRANTED));
                        }
                        ArrayList permissionList = new ArrayList<>();
                        for (String permission : permissions) {
                            // Null permission names are dropped before pairing.
                            if (permission != null) {
                                permissionList.add(permission);
                            }
                        }
                        Iterator permissionIterator = permissionList.iterator();
                        Iterator grantedIterator = grantedList.iterator();
                        ArrayList pairs = new ArrayList<>(Math.min(
                                CollectionUtils.collectionSizeOrDefault(permissionList),
                                CollectionUtils.collectionSizeOrDefault(grantedList)));
                        // The two lists are zipped position by position and stop at the shorter
                        // one: names [A, B] with codes [0, -1] give {A=true, B=false}.
                        while (permissionIterator.hasNext() && grantedIterator.hasNext()) {
                            Object permission = permissionIterator.next();
                            Object granted = grantedIterator.next();
                            pairs.add(new Pair(permission, granted));
                        }
                        result = MapUtils.toMap(pairs);
                    }
                }
                return result;
            }
            case 3: {
                Boolean result;
                // The result is true if any grant code equals PERMISSION_GRANTED; a cancel, a
                // missing intent or a missing array gives false.
                if (intent != null && resultCode == -1) {
                    int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                    boolean granted = false;
                    if (grantResults != null) {
                        for (int grantResult : grantResults) {
                            if (grantResult == PackageManager.PERMISSION_GRANTED) {
                                granted = true;
                                break;
                            }
                        }
                    }
                    result = granted;
                } else {
                    result = Boolean.FALSE;
                }
                return result;
            }
            default:
                return new ActivityResult(resultCode, intent);
        }
    }
}
