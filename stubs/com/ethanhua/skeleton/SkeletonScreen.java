// Stand-in for Skeleton (com.ethanhua.skeleton, not served by Maven Central): only the members this app calls.
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();
    void hide();
}
