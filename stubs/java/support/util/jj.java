// Stand-in for an obfuscated Google Mobile Ads SDK internal (not available here): what an ij supplies.
package support.util;

public interface jj {
}
