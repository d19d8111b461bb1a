// Stand-in for an obfuscated Google Mobile Ads SDK internal (not available here): a source that supplies a jj.
package support.util;

public interface ij {
    jj zza();
}
