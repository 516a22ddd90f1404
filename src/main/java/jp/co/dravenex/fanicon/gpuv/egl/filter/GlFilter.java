// Stand-in for the GL renderer's filters: there is no GL here, so a filter only names the effect
// the recorder applies. This base class is the plain pass-through filter.
package jp.co.dravenex.fanicon.gpuv.egl.filter;

public class GlFilter {
    public GlFilter() {
    }
}
