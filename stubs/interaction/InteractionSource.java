// Stand-in for Compose's InteractionSource under the name interaction.InteractionSource.
package interaction;

public interface InteractionSource {
}
