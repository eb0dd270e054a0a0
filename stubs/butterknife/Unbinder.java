// Stand-in for ButterKnife's Unbinder: what a binding gives back.
package butterknife;

/**
 * Lacks ButterKnife's unbind().
 */
public interface Unbinder {
}
