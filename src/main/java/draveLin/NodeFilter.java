/*
 * An AST node with one ClassName token and no children, offering four cached collection
 * attributes: shows, styles, subTreeExpressions and whenExpressions. On the first call, each
 * attribute walks up the parents to the nearest DebuggerConfig and asks it to gather contributors
 * into this node's matching contributor list. Each contributor then appends into a fresh
 * ArrayList, which is cached. A visited flag turns re-entry during that work into a
 * RuntimeException. flushCollectionCache clears the flags, values and contributor lists so the
 * next call recomputes from scratch, and copy, treeCopyNoTransform and treeCopy produce detached
 * shallow or deep copies.
 */
package draveLin;

import beaver.Symbol;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

public class NodeFilter extends ASTNode<ASTNode> implements Cloneable {
  public NodeFilter() {
    super();
  }
  /**
   * Nothing is allocated, so children stays null unless something else sets it, and the copy loops
   * below then do nothing.
   */
  public void init$Children() {
  }
  public NodeFilter(String p0) {
    setClassName(p0);
  }
  public NodeFilter(Symbol p0) {
    setClassName(p0);
  }
  /**
   * Zero children matches the empty init$Children; ClassName is a token field, not a child.
   */
  protected int numChildren() {
    return 0;
  }
  public void flushAttrCache() {
    super.flushAttrCache();
  }
  /**
   * Clearing only the visited and computed flags would leave the old contributor list in place.
   * Nulling it as well makes the next compute start from an empty list that the root refills.
   */
  public void flushCollectionCache() {
    super.flushCollectionCache();
    NodeFilter_shows_visited = false;
    NodeFilter_shows_computed = false;
NodeFilter_shows_value = null;

    NodeFilter_shows_contributors = null;
    NodeFilter_styles_visited = false;
    NodeFilter_styles_computed = false;
NodeFilter_styles_value = null;

    NodeFilter_styles_contributors = null;
    NodeFilter_subTreeExpressions_visited = false;
    NodeFilter_subTreeExpressions_computed = false;
NodeFilter_subTreeExpressions_value = null;

    NodeFilter_subTreeExpressions_contributors = null;
    NodeFilter_whenExpressions_visited = false;
    NodeFilter_whenExpressions_computed = false;
NodeFilter_whenExpressions_value = null;

    NodeFilter_whenExpressions_contributors = null;
  }
  public NodeFilter clone() throws CloneNotSupportedException {
    return (NodeFilter) super.clone();
  }
  /**
   * The shallow copy shares child nodes but gets its own children array, so setChild on the copy
   * never writes into the original's array. Parent is cleared so the copy is a detached root.
   */
  public NodeFilter copy() {
    try {
      NodeFilter node = clone();
      node.parent = null;
      if(children != null)
        node.children = children.clone();
      return node;
    } catch (CloneNotSupportedException e) {
      throw new Error("Error: clone not supported for " +
        getClass().getName());
    }
  }
  @Deprecated
  public NodeFilter fullCopy() {
    return treeCopyNoTransform();
  }
  /**
   * Deep copy: each non-null child is copied recursively and placed at the same index, for example
   * a child at slot 1 ends up at slot 1 of the copy. Null slots stay null from the array clone in
   * copy.
   */
  public NodeFilter treeCopyNoTransform() {
    NodeFilter tree = copy();
    if (children != null) {
      for (int i = 0; i < children.length; ++i) {
        ASTNode child = children[i];
        if(child != null) {
          child = child.treeCopyNoTransform();
          tree.setChild(child, i);
        }
      }
    }
    return tree;
  }
  public NodeFilter treeCopy() {
    // treeCopyNoTransform never calls doFullTraversal, so this call is the only difference between
    // the two copy methods.
    doFullTraversal();
    return treeCopyNoTransform();
  }
  protected boolean is$Equal(ASTNode node) {
    // The ClassName token is compared with ==, so two nodes count as equal only when they hold the
    // same String instance or both hold null.
    return super.is$Equal(node)    && (tokenString_ClassName == ((NodeFilter)node).tokenString_ClassName);    
  }
    /**
     * @apilevel internal
     */
    protected String tokenString_ClassName;
    /**
     * @apilevel low-level
     */
    public void setClassName(String value) {
        tokenString_ClassName = value;
    }
    /**
     * @apilevel internal
     */
    public int ClassNamestart;
    /**
     * @apilevel internal
     */
    public int ClassNameend;
    /**
     * The token is taken from a lexer Symbol together with its start and end positions. A null
     * value is accepted and later reads back as an empty string.
     */
    public void setClassName(Symbol symbol) {
        // Any non-null, non-String lexeme is rejected before any field changes, so a failed call
        // leaves the previous token and positions intact.
        if(symbol.value != null && !(symbol.value instanceof String))
          throw new UnsupportedOperationException("setClassName is only valid for String lexemes");
        tokenString_ClassName = (String)symbol.value;
        ClassNamestart = symbol.getStart();
        ClassNameend = symbol.getEnd();
    }
    /**
     * Retrieves the value for the token ClassName.
     * @return The value for the token ClassName.
     * @apilevel low-level
     */
    @ASTNodeAnnotation.Token(name="ClassName")
    public String getClassName() {
        // A token that was never set or was set to null reads as "", so callers never receive null
        // here.
        return tokenString_ClassName != null ? tokenString_ClassName : "";
    }
  /**
   * @attribute coll
   * @aspect ShowAttributes
   */
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.COLL)
  @ASTNodeAnnotation.Source(aspect="ShowAttributes", declaredAt="/home/user/work/git/drast/config/jastadd/ShowAttributes.jrag:23")
  public ArrayList<LangDecl> shows() {
    // The value is cached after the first call and returned unchanged until flushCollectionCache
    // resets the computed flag.
    ASTNode$State state = state();
    if (NodeFilter_shows_computed) {
      return NodeFilter_shows_value;
    }
    // Reaching this point means shows() was called again while its own computation was still
    // running, for example by a contributor that reads shows on this node.
    if (NodeFilter_shows_visited) {
      throw new RuntimeException("Circular definition of attr: shows in class: org.jastadd.ast.AST.CollDecl");
    }
    NodeFilter_shows_visited = true;
    // INTERMEDIATE_VALUE is cleared during the compute, and afterwards the caller's saved flag is
    // OR-ed back in. A flag raised by nested work is therefore kept, and so is the caller's own.
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    NodeFilter_shows_value = shows_compute();
NodeFilter_shows_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    NodeFilter_shows_visited = false;
    return NodeFilter_shows_value;
  }
    Collection NodeFilter_shows_contributors;
    /**
     * The list is created lazily on first access. Being a LinkedList, it keeps contributors in
     * insertion order, which is the order they append to the result.
     */
    public Collection NodeFilter_shows_contributors() {
        if (NodeFilter_shows_contributors == null) NodeFilter_shows_contributors = new LinkedList();
        return NodeFilter_shows_contributors;
    }

  private ArrayList<LangDecl> shows_compute() {
      // The search stops at the first DebuggerConfig ancestor. If there is none, root is null and
      // the next call throws a NullPointerException.
      ASTNode _root = this;
  while (_root != null && !(_root instanceof DebuggerConfig)) _root = _root.getParent();
  DebuggerConfig root = (DebuggerConfig)_root;
  root.collect_contributors_NodeFilter_shows();
  ArrayList<LangDecl> _computedValue = new ArrayList<LangDecl>();
  // When no contributor was registered, the list is still null and the result is an empty
  // ArrayList.
  if (NodeFilter_shows_contributors != null)
	  for (Iterator iter = NodeFilter_shows_contributors.iterator(); iter.hasNext(); )
		  ((ASTNode) iter.next()).contributeTo_NodeFilter_shows(_computedValue);
  return _computedValue;
  }
    protected boolean NodeFilter_shows_visited = false;
    /**
     * Unlike flushCollectionCache, this reset keeps the contributor list, so a recompute after it
     * would iterate the old contributors again.
     */
    private void NodeFilter_shows_reset() {
        NodeFilter_shows_computed = false;
        NodeFilter_shows_value = null;
        NodeFilter_shows_visited = false;
    }
    protected boolean NodeFilter_shows_computed = false;
    protected ArrayList<LangDecl> NodeFilter_shows_value;
  /**
   * @attribute coll
   * @aspect StyleAttributes
   */
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.COLL)
  @ASTNodeAnnotation.Source(aspect="StyleAttributes", declaredAt="/home/user/work/git/drast/config/jastadd/StyleAttributes.jrag:38")
  public ArrayList<Binding> styles() {
    // Same caching and cycle check as shows(), but applied to the styles flags and value.
    ASTNode$State state = state();
    if (NodeFilter_styles_computed) {
      return NodeFilter_styles_value;
    }
    if (NodeFilter_styles_visited) {
      // This is thrown when styles() is re-entered on this node before its first computation
      // finishes.
      throw new RuntimeException("Circular definition of attr: styles in class: org.jastadd.ast.AST.CollDecl");
    }
    NodeFilter_styles_visited = true;
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    NodeFilter_styles_value = styles_compute();
NodeFilter_styles_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    NodeFilter_styles_visited = false;
    return NodeFilter_styles_value;
  }
    Collection NodeFilter_styles_contributors;
    public Collection NodeFilter_styles_contributors() {
        if (NodeFilter_styles_contributors == null) NodeFilter_styles_contributors = new LinkedList();
        return NodeFilter_styles_contributors;
    }

  /**
   * Binding values are gathered through the nearest DebuggerConfig, with the same null-root and
   * empty-list behaviour as shows_compute.
   */
  private ArrayList<Binding> styles_compute() {
      ASTNode _root = this;
  while (_root != null && !(_root instanceof DebuggerConfig)) _root = _root.getParent();
  DebuggerConfig root = (DebuggerConfig)_root;
  root.collect_contributors_NodeFilter_styles();
  ArrayList<Binding> _computedValue = new ArrayList<Binding>();
  if (NodeFilter_styles_contributors != null)
	  for (Iterator iter = NodeFilter_styles_contributors.iterator(); iter.hasNext(); )
		  ((ASTNode) iter.next()).contributeTo_NodeFilter_styles(_computedValue);
  return _computedValue;
  }
    protected boolean NodeFilter_styles_visited = false;
    /**
     * Like the shows reset, this leaves NodeFilter_styles_contributors untouched.
     */
    private void NodeFilter_styles_reset() {
        NodeFilter_styles_computed = false;
        NodeFilter_styles_value = null;
        NodeFilter_styles_visited = false;
    }
    protected boolean NodeFilter_styles_computed = false;
    protected ArrayList<Binding> NodeFilter_styles_value;
  /**
   * @attribute coll
   * @aspect subTreeAttributes
   */
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.COLL)
  @ASTNodeAnnotation.Source(aspect="subTreeAttributes", declaredAt="/home/user/work/git/drast/config/jastadd/SubTreeAttributes.jrag:30")
  public ArrayList<Expr> subTreeExpressions() {
    // Same caching pattern as shows(), applied to the Expr list of subtree expressions.
    ASTNode$State state = state();
    if (NodeFilter_subTreeExpressions_computed) {
      return NodeFilter_subTreeExpressions_value;
    }
    if (NodeFilter_subTreeExpressions_visited) {
      throw new RuntimeException("Circular definition of attr: subTreeExpressions in class: org.jastadd.ast.AST.CollDecl");
    }
    NodeFilter_subTreeExpressions_visited = true;
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    NodeFilter_subTreeExpressions_value = subTreeExpressions_compute();
NodeFilter_subTreeExpressions_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    NodeFilter_subTreeExpressions_visited = false;
    return NodeFilter_subTreeExpressions_value;
  }
    Collection NodeFilter_subTreeExpressions_contributors;
    public Collection NodeFilter_subTreeExpressions_contributors() {
        // Contributors registered for subTreeExpressions land in this list, separate from the
        // whenExpressions list even though both hold Expr.
        if (NodeFilter_subTreeExpressions_contributors == null) NodeFilter_subTreeExpressions_contributors = new LinkedList();
        return NodeFilter_subTreeExpressions_contributors;
    }

  /**
   * The root gathers contributors for this attribute only, and each one appends its Expr values
   * into the new list in contributor order.
   */
  private ArrayList<Expr> subTreeExpressions_compute() {
      ASTNode _root = this;
  while (_root != null && !(_root instanceof DebuggerConfig)) _root = _root.getParent();
  DebuggerConfig root = (DebuggerConfig)_root;
  root.collect_contributors_NodeFilter_subTreeExpressions();
  ArrayList<Expr> _computedValue = new ArrayList<Expr>();
  if (NodeFilter_subTreeExpressions_contributors != null)
	  for (Iterator iter = NodeFilter_subTreeExpressions_contributors.iterator(); iter.hasNext(); )
		  ((ASTNode) iter.next()).contributeTo_NodeFilter_subTreeExpressions(_computedValue);
  return _computedValue;
  }
    protected boolean NodeFilter_subTreeExpressions_visited = false;
    /**
     * Clears the cached flags and value but not the contributor list.
     */
    private void NodeFilter_subTreeExpressions_reset() {
        NodeFilter_subTreeExpressions_computed = false;
        NodeFilter_subTreeExpressions_value = null;
        NodeFilter_subTreeExpressions_visited = false;
    }
    protected boolean NodeFilter_subTreeExpressions_computed = false;
    protected ArrayList<Expr> NodeFilter_subTreeExpressions_value;
  /**
   * @attribute coll
   * @aspect WhenAttributes
   */
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.COLL)
  @ASTNodeAnnotation.Source(aspect="WhenAttributes", declaredAt="/home/user/work/git/drast/config/jastadd/WhenAttributes.jrag:38")
  public ArrayList<Expr> whenExpressions() {
    // Same caching pattern as shows(), but with its own whenExpressions flags. It can therefore be
    // computed independently of subTreeExpressions, which has the same element type.
    ASTNode$State state = state();
    if (NodeFilter_whenExpressions_computed) {
      return NodeFilter_whenExpressions_value;
    }
    if (NodeFilter_whenExpressions_visited) {
      throw new RuntimeException("Circular definition of attr: whenExpressions in class: org.jastadd.ast.AST.CollDecl");
    }
    NodeFilter_whenExpressions_visited = true;
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    NodeFilter_whenExpressions_value = whenExpressions_compute();
NodeFilter_whenExpressions_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    NodeFilter_whenExpressions_visited = false;
    return NodeFilter_whenExpressions_value;
  }
    Collection NodeFilter_whenExpressions_contributors;
    public Collection NodeFilter_whenExpressions_contributors() {
        if (NodeFilter_whenExpressions_contributors == null) NodeFilter_whenExpressions_contributors = new LinkedList();
        return NodeFilter_whenExpressions_contributors;
    }

  /**
   * If this node is not under a DebuggerConfig, the root lookup fails here just as in the other
   * compute methods.
   */
  private ArrayList<Expr> whenExpressions_compute() {
      ASTNode _root = this;
  while (_root != null && !(_root instanceof DebuggerConfig)) _root = _root.getParent();
  DebuggerConfig root = (DebuggerConfig)_root;
  root.collect_contributors_NodeFilter_whenExpressions();
  ArrayList<Expr> _computedValue = new ArrayList<Expr>();
  // A null contributor list, meaning nothing was registered, yields an empty result rather than an
  // exception.
  if (NodeFilter_whenExpressions_contributors != null)
	  for (Iterator iter = NodeFilter_whenExpressions_contributors.iterator(); iter.hasNext(); )
		  ((ASTNode) iter.next()).contributeTo_NodeFilter_whenExpressions(_computedValue);
  return _computedValue;
  }
    protected boolean NodeFilter_whenExpressions_visited = false;
    /**
     * Clears the flags and value only, so the contributors gathered earlier are reused on the next
     * compute.
     */
    private void NodeFilter_whenExpressions_reset() {
        NodeFilter_whenExpressions_computed = false;
        NodeFilter_whenExpressions_value = null;
        NodeFilter_whenExpressions_visited = false;
    }
    protected boolean NodeFilter_whenExpressions_computed = false;
    protected ArrayList<Expr> NodeFilter_whenExpressions_value;
}
