// Stand-in for a GL renderer filter (no GL here): it names the effect only.
package jp.co.dravenex.fanicon.gpuv.egl.filter;

/**
 * Monochrome tint (the sepia look).
 */
public class GlMonochromeFilter extends GlFilter {
    public GlMonochromeFilter() {
    }
}
