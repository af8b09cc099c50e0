package draveLin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

/**
 * Base of every node: parent, child array and child count, the copy methods, and the defaults of
 * the inherited attributes and collections. It is a beaver.Symbol, so a node built by the parser
 * keeps its line and column.
 * @ast node
 */
public class ASTNode<T extends ASTNode> extends beaver.Symbol implements Cloneable, Iterable<T> {
  /** @apilevel internal */
  private static final ASTNode$State state = new ASTNode$State();
  /** @apilevel internal */
  protected ASTNode parent;
  /** @apilevel internal */
  protected ASTNode[] children;
  /** @apilevel low-level */
  protected int numChildren;

  public ASTNode() {
    super();
    // This runs before the subclass's field initializers, so an override of init$Children may set
    // children but must not rely on fields of its own class.
    init$Children();
  }
  /** @apilevel internal */
  public void init$Children() {
  }
  /** @apilevel internal */
  public final ASTNode$State state() {
    // The instance is static, so every tree in the process shares one flag.
    return state;
  }
  /** @apilevel low-level */
  protected int numChildren() {
    return numChildren;
  }
  /** @apilevel high-level */
  public int getNumChild() {
    return numChildren();
  }
  /** @apilevel low-level */
  public final int getNumChildNoTransform() {
    return numChildren();
  }
  /** @apilevel high-level */
  public T getChild(int i) {
    return getChildNoTransform(i);
  }
  /** @apilevel low-level */
  @SuppressWarnings("unchecked")
  public T getChildNoTransform(int i) {
    // An index past the array, or no array at all, gives null instead of throwing; a negative
    // index still throws.
    return (children != null && i < children.length) ? (T) children[i] : null;
  }
  /**
   * Places node at index i, growing the child array when it is too small, and makes this node its
   * parent.
   * @apilevel low-level
   */
  public void setChild(ASTNode node, int i) {
    if (children == null) {
      // The first array is sized exactly i + 1; later growth at least doubles, so setting index 2
      // on a length-2 array grows it to 4.
      children = new ASTNode[i + 1];
    } else if (i >= children.length) {
      children = Arrays.copyOf(children, Math.max(i + 1, children.length * 2));
    }
    children[i] = node;
    // The count only grows: setting a lower slot, even to null, leaves it unchanged.
    if (i >= numChildren) {
      numChildren = i + 1;
    }
    if (node != null) {
      node.parent = this;
    }
  }
  /** @apilevel low-level */
  public void addChild(T node) {
    setChild(node, getNumChildNoTransform());
  }
  /** @apilevel low-level */
  public ASTNode getParent() {
    return parent;
  }
  /** @apilevel low-level */
  public int getIndexOfChild(ASTNode node) {
    for (int i = 0; i < getNumChildNoTransform(); i++) {
      // Compares by identity; the result is -1 when node is not a child.
      if (getChildNoTransform(i) == node) {
        return i;
      }
    }
    return -1;
  }
  /** Iterates over the children. */
  public Iterator<T> iterator() {
    return new Iterator<T>() {
      private int index = 0;
      public boolean hasNext() {
        // The count is read on every step, so children added during iteration are visited too.
        return index < getNumChild();
      }
      public T next() {
        return getChild(index++);
      }
    };
  }
  /** @apilevel internal */
  public void flushAttrCache() {
    debuggerConfig_reset();
  }
  /** @apilevel internal */
  public void flushCollectionCache() {
  }
  /**
   * The clone starts with empty caches, so that it answers for itself and not with the values
   * computed for the original.
   * @apilevel internal
   */
  @SuppressWarnings("unchecked")
  public ASTNode<T> clone() throws CloneNotSupportedException {
    // super.clone is shallow, so the clone shares the child array until copy() replaces it.
    ASTNode<T> node = (ASTNode<T>) super.clone();
    node.flushAttrCache();
    node.flushCollectionCache();
    return node;
  }
  /** @apilevel internal */
  public ASTNode<T> copy() {
    try {
      ASTNode<T> node = clone();
      // The copy is detached; its new array still holds the original child nodes, whose parent is
      // still the original.
      node.parent = null;
      if (children != null) {
        node.children = children.clone();
      }
      return node;
    } catch (CloneNotSupportedException e) {
      throw new Error("Error: clone not supported for " + getClass().getName());
    }
  }
  /** @apilevel low-level */
  @Deprecated
  public ASTNode<T> fullCopy() {
    return treeCopyNoTransform();
  }
  /** @apilevel low-level */
  public ASTNode<T> treeCopyNoTransform() {
    ASTNode<T> tree = copy();
    if (children != null) {
      // Walks the whole array, not only numChildren, and setChild makes the new tree the parent of
      // each copied child.
      for (int i = 0; i < children.length; ++i) {
        if (children[i] != null) {
          tree.setChild(children[i].treeCopyNoTransform(), i);
        }
      }
    }
    return tree;
  }
  /** @apilevel low-level */
  public ASTNode<T> treeCopy() {
    doFullTraversal();
    return treeCopyNoTransform();
  }
  /**
   * Visits every node of the subtree; this tree has no rewrites, so there is nothing to apply.
   * @apilevel internal
   */
  public void doFullTraversal() {
    for (int i = 0; i < getNumChild(); i++) {
      if (getChild(i) != null) {
        getChild(i).doFullTraversal();
      }
    }
  }
  /** @apilevel internal */
  protected boolean is$Equal(ASTNode node) {
    if (getClass() != node.getClass() || getNumChildNoTransform() != node.getNumChildNoTransform()) {
      return false;
    }
    for (int i = 0; i < getNumChildNoTransform(); i++) {
      ASTNode child = getChildNoTransform(i);
      ASTNode other = node.getChildNoTransform(i);
      // Two null slots match; one null slot against a node does not.
      if (child == null ? other != null : other == null || !child.is$Equal(other)) {
        return false;
      }
    }
    return true;
  }
  /** @ast method */
  public ErrorMessage error(String message) {
    return new ErrorMessage(message);
  }
  /** @apilevel internal */
  protected boolean debuggerConfig_visited = false;
  /** @apilevel internal */
  private void debuggerConfig_reset() {
    debuggerConfig_computed = false;
    debuggerConfig_value = null;
    debuggerConfig_visited = false;
  }
  /** @apilevel internal */
  protected boolean debuggerConfig_computed = false;
  /** @apilevel internal */
  protected DebuggerConfig debuggerConfig_value;
  /**
   * The enclosing DebuggerConfig.
   * @attribute inh
   * @aspect NameAnalysis
   */
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.INH)
  @ASTNodeAnnotation.Source(aspect="NameAnalysis", declaredAt="/home/dev/work/git/drast/config/jastadd/NameAnalysis.jrag")
  public DebuggerConfig debuggerConfig() {
    ASTNode$State state = state();
    if (debuggerConfig_computed) {
      return debuggerConfig_value;
    }
    // A request that reaches this node again while it is being computed throws instead of
    // recursing forever.
    if (debuggerConfig_visited) {
      throw new RuntimeException("Circular definition of attr: debuggerConfig in class: org.jastadd.ast.AST.InhDecl");
    }
    debuggerConfig_visited = true;
    // The flag is cleared for this evaluation and afterwards ORed with the caller's value, so a
    // mark raised inside stays visible outside and the caller's own mark is never lost.
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    // Needs a parent: the request goes up until an ancestor defines it, for example
    // DebuggerConfig.
    debuggerConfig_value = getParent().Define_debuggerConfig(this, null);
    debuggerConfig_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    debuggerConfig_visited = false;
    return debuggerConfig_value;
  }
  /** @apilevel internal */
  public DebuggerConfig Define_debuggerConfig(ASTNode _callerNode, ASTNode _childNode) {
    // Passes up with this node as caller and the old caller as child, so the answering ancestor
    // knows which of its child subtrees asked.
    return getParent().Define_debuggerConfig(this, _callerNode);
  }
  /** @apilevel internal */
  public Filter Define_getFilter(ASTNode _callerNode, ASTNode _childNode) {
    return getParent().Define_getFilter(this, _callerNode);
  }
  /** @apilevel internal */
  public boolean Define_isDeclared(ASTNode _callerNode, ASTNode _childNode, Node n) {
    return getParent().Define_isDeclared(this, _callerNode, n);
  }
  /** @apilevel internal */
  public boolean Define_isDeclared(ASTNode _callerNode, ASTNode _childNode, Filter f) {
    return getParent().Define_isDeclared(this, _callerNode, f);
  }
  /** @apilevel internal */
  protected void collect_contributors_DebuggerConfig_errors() {
    // Walks all children depth-first; the matching contributeTo method does nothing at this level.
    for (int i = 0; i < getNumChild(); i++) {
      getChild(i).collect_contributors_DebuggerConfig_errors();
    }
  }
  /** @apilevel internal */
  protected void contributeTo_DebuggerConfig_errors(Set<ErrorMessage> collection) {
  }
  /** @apilevel internal */
  protected void collect_contributors_DebuggerConfig_nodeFilters() {
    for (int i = 0; i < getNumChild(); i++) {
      getChild(i).collect_contributors_DebuggerConfig_nodeFilters();
    }
  }
  /** @apilevel internal */
  protected void contributeTo_DebuggerConfig_nodeFilters(ArrayList<NodeFilter> collection) {
  }
  /** @apilevel internal */
  protected void collect_contributors_NodeFilter_shows() {
    for (int i = 0; i < getNumChild(); i++) {
      getChild(i).collect_contributors_NodeFilter_shows();
    }
  }
  /** @apilevel internal */
  protected void contributeTo_NodeFilter_shows(ArrayList<LangDecl> collection) {
  }
  /** @apilevel internal */
  protected void collect_contributors_NodeFilter_styles() {
    for (int i = 0; i < getNumChild(); i++) {
      getChild(i).collect_contributors_NodeFilter_styles();
    }
  }
  /** @apilevel internal */
  protected void contributeTo_NodeFilter_styles(ArrayList<Binding> collection) {
  }
  /** @apilevel internal */
  protected void collect_contributors_NodeFilter_subTreeExpressions() {
    for (int i = 0; i < getNumChild(); i++) {
      getChild(i).collect_contributors_NodeFilter_subTreeExpressions();
    }
  }
  /** @apilevel internal */
  protected void contributeTo_NodeFilter_subTreeExpressions(ArrayList<Expr> collection) {
  }
  /** @apilevel internal */
  protected void collect_contributors_NodeFilter_whenExpressions() {
    for (int i = 0; i < getNumChild(); i++) {
      getChild(i).collect_contributors_NodeFilter_whenExpressions();
    }
  }
  /** @apilevel internal */
  protected void contributeTo_NodeFilter_whenExpressions(ArrayList<Expr> collection) {
  }
}
