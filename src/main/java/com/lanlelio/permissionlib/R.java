package com.lanlelio.permissionlib;

public final class R {
    private R() {}
}
