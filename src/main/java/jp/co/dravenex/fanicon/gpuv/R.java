package jp.co.dravenex.fanicon.gpuv;

/** Fake R */
public final class R {
    private R() {}
}
