// Stand-in for the Google Mobile Ads SDK internals (not available here): the request's settings.
package d4;

public final class e2_2 {
}
