package item;

/** A child entry of a template node. */
public class Item {
}
