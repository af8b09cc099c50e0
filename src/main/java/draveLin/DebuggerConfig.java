package draveLin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Root of a filter file: child 0 is the list of configs bindings, child 1 the list of filters.
 * It answers the inherited attributes that reach the root, makes the NodeFilter of each class and
 * holds the two collections of the file, errors() and nodeFilters().
 * @ast node
 */
public class DebuggerConfig extends ASTNode<ASTNode> implements Cloneable {
  public DebuggerConfig() {
    super();
  }
  /** @apilevel internal */
  public void init$Children() {
    // The two-argument constructor runs this too, through super(), and then replaces both empty
    // lists.
    children = new ASTNode[2];
    setChild(new List<Binding>(), 0);
    setChild(new List<Filter>(), 1);
  }
  /** @ast method */
  public DebuggerConfig(List<Binding> p0, List<Filter> p1) {
    setChild(p0, 0);
    setChild(p1, 1);
  }
  /** @apilevel low-level */
  protected int numChildren() {
    return 2;
  }
  /** @apilevel internal */
  public void flushAttrCache() {
    super.flushAttrCache();
    // Only isFilterActive is cached here; nodeFilter is dropped with the collections in
    // flushCollectionCache.
    isFilterActive_IdDecl_reset();
  }
  /**
   * Clears both collections, the contributors and the flags that let each gathering pass run
   * once. The NodeFilters hold the other four collections, so they are dropped as well and made
   * again on the next request.
   * @apilevel internal
   */
  public void flushCollectionCache() {
    super.flushCollectionCache();
    DebuggerConfig_errors_visited = false;
    DebuggerConfig_errors_computed = false;
    DebuggerConfig_errors_value = null;
    DebuggerConfig_errors_contributors = null;
    DebuggerConfig_nodeFilters_visited = false;
    DebuggerConfig_nodeFilters_computed = false;
    DebuggerConfig_nodeFilters_value = null;
    DebuggerConfig_nodeFilters_contributors = null;
    // Without resetting these, the next request would skip the gathering walk and find no
    // contributors.
    collect_contributors_DebuggerConfig_errors = false;
    collect_contributors_DebuggerConfig_nodeFilters = false;
    collect_contributors_NodeFilter_shows = false;
    collect_contributors_NodeFilter_styles = false;
    collect_contributors_NodeFilter_subTreeExpressions = false;
    collect_contributors_NodeFilter_whenExpressions = false;
    // A NodeFilter a caller kept from before the flush is no longer the one nodeFilter() returns.
    nodeFilter_String_values = null;
  }
  /** Getter for Config list.
   * @apilevel high-level
   */
  @ASTNodeAnnotation.ListChild(name="Config")
  public List<Binding> getConfigList() {
    return (List<Binding>) getChild(0);
  }
  /** @apilevel high-level */
  public int getNumConfig() {
    return getConfigList().getNumChild();
  }
  /** Getter for Filter list.
   * @apilevel high-level
   */
  @ASTNodeAnnotation.ListChild(name="Filter")
  public List<Filter> getFilterList() {
    return (List<Filter>) getChild(1);
  }
  /** @apilevel high-level */
  public int getNumFilter() {
    return getFilterList().getNumChild();
  }
  /** @apilevel high-level */
  public Filter getFilter(int i) {
    return getFilterList().getChild(i);
  }
  /** @apilevel internal */
  protected java.util.Set isFilterActive_IdDecl_visited;
  /** @apilevel internal */
  protected java.util.Map isFilterActive_IdDecl_values;
  /** @apilevel internal */
  private void isFilterActive_IdDecl_reset() {
    isFilterActive_IdDecl_values = null;
    isFilterActive_IdDecl_visited = null;
  }
  /**
   * A filter is in use when a filter = NAME; line of the configs block names it.
   * @attribute syn
   * @aspect NodeFilter
   */
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="NodeFilter", declaredAt="/home/dev/work/git/drast/config/jastadd/NodeFilter.jrag:14")
  public boolean isFilterActive(IdDecl name) {
    Object _parameters = name;
    if (isFilterActive_IdDecl_visited == null) isFilterActive_IdDecl_visited = new java.util.HashSet(4);
    if (isFilterActive_IdDecl_values == null) isFilterActive_IdDecl_values = new java.util.HashMap(4);
    ASTNode$State state = state();
    if (isFilterActive_IdDecl_values.containsKey(_parameters)) {
      return ((Boolean) isFilterActive_IdDecl_values.get(_parameters)).booleanValue();
    }
    if (!isFilterActive_IdDecl_visited.add(_parameters)) {
      throw new RuntimeException("Circular definition of attr: isFilterActive in class: org.jastadd.ast.AST.SynDecl");
    }
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    boolean isFilterActive_IdDecl_value = isFilterActive_compute(name);
    isFilterActive_IdDecl_values.put(_parameters, Boolean.valueOf(isFilterActive_IdDecl_value));
    state.INTERMEDIATE_VALUE |= intermediate;
    isFilterActive_IdDecl_visited.remove(_parameters);
    return isFilterActive_IdDecl_value;
  }
  /** @apilevel internal */
  private boolean isFilterActive_compute(IdDecl name) {
    for (Binding b : getConfigList()) {
      // Both names must match exactly, case included; one matching line is enough. For example,
      // filter = main; makes only filters named main active, and a filter no line names is off.
      if (b.getName().getID().equals("filter") && b.getValue().getStr().equals(name.getID())) {
        return true;
      }
    }
    return false;
  }
  /** @apilevel internal */
  protected java.util.Map nodeFilter_String_values;
  /**
   * The NodeFilter of a class of the debugged tree: made on the first request and the same object
   * after it. It hangs under this root, so that its collections find the root.
   * @attribute syn nta
   * @aspect NodeFilter
   */
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="NodeFilter", declaredAt="/home/dev/work/git/drast/config/jastadd/NodeFilter.jrag:4")
  public NodeFilter nodeFilter(String className) {
    Object _parameters = className;
    if (nodeFilter_String_values == null) nodeFilter_String_values = new java.util.HashMap(4);
    if (nodeFilter_String_values.containsKey(_parameters)) {
      return (NodeFilter) nodeFilter_String_values.get(_parameters);
    }
    NodeFilter nodeFilter_String_value = new NodeFilter(className);
    // Only the parent link is set: the filter is not among the children, so this root's traversals
    // never reach it and getIndexOfChild gives -1 for it.
    nodeFilter_String_value.parent = this;
    nodeFilter_String_values.put(_parameters, nodeFilter_String_value);
    return nodeFilter_String_value;
  }
  /** @apilevel internal */
  public DebuggerConfig Define_debuggerConfig(ASTNode _callerNode, ASTNode _childNode) {
    // Every node below the root, and each NodeFilter, gets this root as its debuggerConfig().
    return this;
  }
  /** @apilevel internal */
  public Filter Define_getFilter(ASTNode _callerNode, ASTNode _childNode) {
    // Null for any node whose request reaches the root with no ancestor answering it.
    return null;
  }
  /** @apilevel internal */
  public boolean Define_isDeclared(ASTNode _callerNode, ASTNode _childNode, Node n) {
    return false;
  }
  /**
   * A filter is declared already when an earlier filter of the list has the same name.
   * @apilevel internal
   */
  public boolean Define_isDeclared(ASTNode _callerNode, ASTNode _childNode, Filter f) {
    if (_callerNode == getFilterListNoTransform()) {
      // The caller is the filter list, so the child is the asking Filter and i is its position.
      int i = _callerNode.getIndexOfChild(_childNode);
      // Only earlier filters count, so for filters a, b, a only the third is declared already.
      for (int j = 0; j < i; j++) {
        if (getFilter(j).getFilterName().getID().equals(f.getFilterName().getID())) {
          return true;
        }
      }
    }
    return false;
  }
  /** @apilevel low-level */
  public List<Filter> getFilterListNoTransform() {
    return (List<Filter>) getChildNoTransform(1);
  }
  /**
   * @attribute coll
   * @aspect NameAnalysis
   */
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.COLL)
  @ASTNodeAnnotation.Source(aspect="NameAnalysis", declaredAt="/home/dev/work/git/drast/config/jastadd/NameAnalysis.jrag:30")
  public Set<ErrorMessage> errors() {
    ASTNode$State state = state();
    if (DebuggerConfig_errors_computed) {
      // Returns the cached set itself each time until flushCollectionCache, so a change made by a
      // caller changes the collection.
      return DebuggerConfig_errors_value;
    }
    if (DebuggerConfig_errors_visited) {
      throw new RuntimeException("Circular definition of attr: errors in class: org.jastadd.ast.AST.CollDecl");
    }
    DebuggerConfig_errors_visited = true;
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    DebuggerConfig_errors_value = errors_compute();
    DebuggerConfig_errors_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    DebuggerConfig_errors_visited = false;
    return DebuggerConfig_errors_value;
  }
  Collection DebuggerConfig_errors_contributors;
  /** A node that reports several errors registers once. */
  public Collection DebuggerConfig_errors_contributors() {
    // Keeps the order of registration.
    if (DebuggerConfig_errors_contributors == null) DebuggerConfig_errors_contributors = new LinkedHashSet();
    return DebuggerConfig_errors_contributors;
  }
  /** Messages keep the order of the file; one text is held once. */
  private Set<ErrorMessage> errors_compute() {
    // Gathering registers the contributors first; each then adds its own messages.
    collect_contributors_DebuggerConfig_errors();
    Set<ErrorMessage> _computedValue = new LinkedHashSet<ErrorMessage>();
    // Null when no node has registered, which gives an empty set.
    if (DebuggerConfig_errors_contributors != null)
      for (Iterator iter = DebuggerConfig_errors_contributors.iterator(); iter.hasNext(); )
        ((ASTNode) iter.next()).contributeTo_DebuggerConfig_errors(_computedValue);
    return _computedValue;
  }
  protected boolean DebuggerConfig_errors_visited = false;
  protected boolean DebuggerConfig_errors_computed = false;
  protected Set<ErrorMessage> DebuggerConfig_errors_value;
  /**
   * @attribute coll
   * @aspect NodeFilter
   */
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.COLL)
  @ASTNodeAnnotation.Source(aspect="NodeFilter", declaredAt="/home/dev/work/git/drast/config/jastadd/NodeFilter.jrag:7")
  public ArrayList<NodeFilter> nodeFilters() {
    ASTNode$State state = state();
    // As with errors(), the same list object is returned until flushCollectionCache.
    if (DebuggerConfig_nodeFilters_computed) {
      return DebuggerConfig_nodeFilters_value;
    }
    if (DebuggerConfig_nodeFilters_visited) {
      throw new RuntimeException("Circular definition of attr: nodeFilters in class: org.jastadd.ast.AST.CollDecl");
    }
    DebuggerConfig_nodeFilters_visited = true;
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    DebuggerConfig_nodeFilters_value = nodeFilters_compute();
    DebuggerConfig_nodeFilters_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    DebuggerConfig_nodeFilters_visited = false;
    return DebuggerConfig_nodeFilters_value;
  }
  Collection DebuggerConfig_nodeFilters_contributors;
  public Collection DebuggerConfig_nodeFilters_contributors() {
    if (DebuggerConfig_nodeFilters_contributors == null) DebuggerConfig_nodeFilters_contributors = new LinkedHashSet();
    return DebuggerConfig_nodeFilters_contributors;
  }
  /** Nodes of one class in several filters in use give one NodeFilter, listed once. */
  private ArrayList<NodeFilter> nodeFilters_compute() {
    collect_contributors_DebuggerConfig_nodeFilters();
    ArrayList<NodeFilter> _computedValue = new ArrayList<NodeFilter>();
    if (DebuggerConfig_nodeFilters_contributors != null)
      for (Iterator iter = DebuggerConfig_nodeFilters_contributors.iterator(); iter.hasNext(); )
        ((ASTNode) iter.next()).contributeTo_DebuggerConfig_nodeFilters(_computedValue);
    // Dropping repeats keeps the first position, so [A, B, A] becomes [A, B].
    return new ArrayList<NodeFilter>(new LinkedHashSet<NodeFilter>(_computedValue));
  }
  protected boolean DebuggerConfig_nodeFilters_visited = false;
  protected boolean DebuggerConfig_nodeFilters_computed = false;
  protected ArrayList<NodeFilter> DebuggerConfig_nodeFilters_value;
  /**
   * Each gathering pass below runs once until flushCollectionCache, so that computing a second
   * collection does not register the contributors of the first again.
   * @apilevel internal
   */
  protected boolean collect_contributors_DebuggerConfig_errors = false;
  protected void collect_contributors_DebuggerConfig_errors() {
    // The flag is set before the walk, so a request made during it returns at once instead of
    // walking again.
    if (collect_contributors_DebuggerConfig_errors) return;
    collect_contributors_DebuggerConfig_errors = true;
    super.collect_contributors_DebuggerConfig_errors();
  }
  protected boolean collect_contributors_DebuggerConfig_nodeFilters = false;
  protected void collect_contributors_DebuggerConfig_nodeFilters() {
    if (collect_contributors_DebuggerConfig_nodeFilters) return;
    collect_contributors_DebuggerConfig_nodeFilters = true;
    super.collect_contributors_DebuggerConfig_nodeFilters();
  }
  protected boolean collect_contributors_NodeFilter_shows = false;
  protected void collect_contributors_NodeFilter_shows() {
    if (collect_contributors_NodeFilter_shows) return;
    collect_contributors_NodeFilter_shows = true;
    super.collect_contributors_NodeFilter_shows();
  }
  protected boolean collect_contributors_NodeFilter_styles = false;
  protected void collect_contributors_NodeFilter_styles() {
    if (collect_contributors_NodeFilter_styles) return;
    collect_contributors_NodeFilter_styles = true;
    super.collect_contributors_NodeFilter_styles();
  }
  protected boolean collect_contributors_NodeFilter_subTreeExpressions = false;
  protected void collect_contributors_NodeFilter_subTreeExpressions() {
    if (collect_contributors_NodeFilter_subTreeExpressions) return;
    collect_contributors_NodeFilter_subTreeExpressions = true;
    super.collect_contributors_NodeFilter_subTreeExpressions();
  }
  protected boolean collect_contributors_NodeFilter_whenExpressions = false;
  protected void collect_contributors_NodeFilter_whenExpressions() {
    if (collect_contributors_NodeFilter_whenExpressions) return;
    collect_contributors_NodeFilter_whenExpressions = true;
    super.collect_contributors_NodeFilter_whenExpressions();
  }
}
