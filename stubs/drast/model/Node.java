package drast.model;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the host's model node, the host not being part of this project: a node of the
 * debugged tree with its simple class name and its children. The children given to the
 * constructor get this node as their parent; a node that no other node holds is the root.
 */
public class Node {
  private final String simpleClassName;
  private final List<Node> children;
  private Node parent;

  public Node(String simpleClassName, Node... children) {
    this.simpleClassName = simpleClassName;
    this.children = Arrays.asList(children);
    for (Node child : children) {
      child.parent = this;
    }
  }

  public String getSimpleClassName() {
    return simpleClassName;
  }

  /** The enclosing node, or null at the root. */
  public Node getParent() {
    return parent;
  }

  public Iterable<Node> getChildren() {
    return children;
  }
}
