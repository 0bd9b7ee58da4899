// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2; not served by Maven Central): only the members this app calls; asks the platform.
package com.tbruyelle.rxpermissions2;

import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * request(...) emits one Boolean: true when every permission is granted. Missing ones are asked
 * through a headless fragment; the answer is read back from ContextCompat.checkSelfPermission.
 */
public class RxPermissions {
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public RxPermissions(androidx.fragment.app.Fragment fragment) {
        this(fragment.requireActivity());
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isRevoked(String permission) {
        return !isGranted(permission);
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(emitter -> {
            if (allGranted(permissions)) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            RequestFragment f = new RequestFragment();
            f.owner = this;
            f.permissions = permissions;
            f.emitter = emitter;
            activity.getFragmentManager().beginTransaction().add(f, "RxPermissions").commitAllowingStateLoss();
        });
    }

    private boolean allGranted(String[] permissions) {
        for (String p : permissions) if (!isGranted(p)) return false;
        return true;
    }

    /** Asks once when attached, emits the answer, then removes itself. */
    public static class RequestFragment extends Fragment {
        RxPermissions owner;
        String[] permissions;
        ObservableEmitter<Boolean> emitter;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (emitter == null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, 0x3f2);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] perms, int[] grantResults) {
            if (emitter == null) return;
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            emitter.onNext(owner.allGranted(permissions));
            emitter.onComplete();
            emitter = null;
        }
    }
}
