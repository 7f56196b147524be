package render;

/** The pieces that make up a level's figure. */
public interface Container {
}
