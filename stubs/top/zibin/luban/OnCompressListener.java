// Stand-in for Luban (top.zibin.luban, the fork this app uses; not served by Maven Central): only the members this app calls.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
