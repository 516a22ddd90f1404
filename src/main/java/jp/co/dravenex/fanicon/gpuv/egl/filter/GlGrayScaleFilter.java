// Stand-in for a GL renderer filter (no GL here): it names the effect only.
package jp.co.dravenex.fanicon.gpuv.egl.filter;

/**
 * Gray scale.
 */
public class GlGrayScaleFilter extends GlFilter {
    public GlGrayScaleFilter() {
    }
}
