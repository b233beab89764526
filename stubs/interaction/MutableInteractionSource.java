// Stand-in for Compose's MutableInteractionSource under the name interaction.MutableInteractionSource.
package interaction;

public final class MutableInteractionSource implements InteractionSource {
}
