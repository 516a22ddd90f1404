package jp.co.dravenex.fanicon.gpuv.camerarecorder;

/**
 * Which camera feeds the recorder.
 */
public enum LensFacing {
    FRONT,
    BACK
}
