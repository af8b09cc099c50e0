/*
 * Represents a named filter: an IdDecl name in child slot 0 and a list of Node children in slot 1,
 * with name-analysis and activation attributes computed over them. Each attribute caches its value
 * in paired computed and visited fields, throws a RuntimeException when evaluation re-enters
 * itself, and is cleared by flushAttrCache. Duplicate checking goes from isMultipleDeclared
 * through the inherited isDeclared lookup to a parent's Define_isDeclared. Filter itself answers
 * Define_isDeclared and Define_getFilter for nodes inside its Nodes list. When isMultipleDeclared
 * is true, the filter registers as an error contributor and adds an "already declared" message to
 * the collected error set.
 */
package draveLin;

import java.util.Set;

public class Filter extends ASTNode<ASTNode> implements Cloneable {
  /**
   * Reports whether any of the first i entries of the Nodes list has a class name whose ID equals
   * that of n. For Nodes named A, B, A with i = 2, a node named A gives true. With i = 0 the loop
   * never runs, so the result is false.
   */
  private boolean exists(Node n, int i) {
    for (int j = 0; j < i; j++) {
      if (getNodes(j).getClassName().getID().equals(n.getClassName().getID())) {
        return true;
      }
    }
    return false;
  }
  public Filter() {
    super();
  }
  public void init$Children() {
    // Allocates two slots for FilterName and Nodes, but only the Nodes slot gets an empty list.
    // getNumNodes and addNodes therefore work before any node is added, while FilterName stays
    // null until it is set.
    children = new ASTNode[2];
    setChild(new List<Node>(), 1);
  }
  public Filter(IdDecl p0, List<Node> p1) {
    setChild(p0, 0);
    setChild(p1, 1);
  }
  protected int numChildren() {
    return 2;
  }
  public void flushAttrCache() {
    super.flushAttrCache();
    getFilter_reset();
    isMultipleDeclared_reset();
    isActive_reset();
    isDeclared_Filter_reset();
  }
  public void flushCollectionCache() {
    super.flushCollectionCache();
  }
  public Filter clone() throws CloneNotSupportedException {
    return (Filter) super.clone();
  }
  /**
   * Makes a shallow copy: the clone is detached from any parent and gets its own children array.
   * That array still holds the same child objects as this filter.
   */
  public Filter copy() {
    try {
      Filter node = clone();
      node.parent = null;
      if (children != null) {
        node.children = children.clone();
      }
      return node;
    } catch (CloneNotSupportedException e) {
      throw new Error("Error: clone not supported for " +
        getClass().getName());
    }
  }
  @Deprecated
  public Filter fullCopy() {
    return treeCopyNoTransform();
  }
  /**
   * Each non-null child slot of the shallow copy is replaced with a recursive copy of that child.
   * Null slots stay null, because the copy's array was cloned from this one.
   */
  public Filter treeCopyNoTransform() {
    Filter tree = copy();
    if (children != null) {
      for (int i = 0; i < children.length; ++i) {
        ASTNode child = children[i];
        if (child != null) {
          child = child.treeCopyNoTransform();
          tree.setChild(child, i);
        }
      }
    }
    return tree;
  }
  public Filter treeCopy() {
    doFullTraversal();
    return treeCopyNoTransform();
  }
  protected boolean is$Equal(ASTNode node) {
    return super.is$Equal(node);
  }
  public void setFilterName(IdDecl node) {
    setChild(node, 0);
  }
  @ASTNodeAnnotation.Child(name="FilterName")
  public IdDecl getFilterName() {
    return (IdDecl) getChild(0);
  }
  public IdDecl getFilterNameNoTransform() {
    return (IdDecl) getChildNoTransform(0);
  }
  public void setNodesList(List<Node> list) {
    setChild(list, 1);
  }
  public int getNumNodes() {
    return getNodesList().getNumChild();
  }
  public int getNumNodesNoTransform() {
    return getNodesListNoTransform().getNumChildNoTransform();
  }
  public Node getNodes(int i) {
    return getNodesList().getChild(i);
  }
  public boolean hasNodes() {
    return getNodesList().getNumChild() != 0;
  }
  public void addNodes(Node node) {
    // While the filter has no parent, the list is read through the NoTransform accessor; once the
    // filter is attached, the regular getNodesList accessor is used.
    List<Node> list = (parent == null) ? getNodesListNoTransform() : getNodesList();
    list.addChild(node);
  }
  public void addNodesNoTransform(Node node) {
    getNodesListNoTransform().addChild(node);
  }
  public void setNodes(Node node, int i) {
    getNodesList().setChild(node, i);
  }
  @ASTNodeAnnotation.ListChild(name="Nodes")
  public List<Node> getNodesList() {
    return (List<Node>) getChild(1);
  }
  public List<Node> getNodesListNoTransform() {
    return (List<Node>) getChildNoTransform(1);
  }
  public List<Node> getNodess() {
    return getNodesList();
  }
  public List<Node> getNodessNoTransform() {
    return getNodesListNoTransform();
  }
  /**
   * Stays true while getFilter is being evaluated, so a re-entrant call is reported as a circular
   * definition instead of recursing.
   */
  protected boolean getFilter_visited = false;
  private void getFilter_reset() {
    getFilter_computed = false;
    
    getFilter_value = null;
    getFilter_visited = false;
  }
  protected boolean getFilter_computed = false;
  protected Filter getFilter_value;
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="NameAnalysis", declaredAt="/home/dev/work/git/drast/config/jastadd/NameAnalysis.jrag:2")
  public Filter getFilter() {
    // The value is this filter itself, computed once and kept until flushAttrCache resets it.
    ASTNode$State state = state();
    if (getFilter_computed) {
      return getFilter_value;
    }
    if (getFilter_visited) {
      throw new RuntimeException("Circular definition of attr: getFilter in class: org.jastadd.ast.AST.SynDecl");
    }
    getFilter_visited = true;
    // The caller's INTERMEDIATE_VALUE flag is saved and cleared for this evaluation, then OR-ed
    // back afterwards, so a flag already set by the caller is not lost.
    boolean intermediate = state.INTERMEDIATE_VALUE;
        state.INTERMEDIATE_VALUE = false;
    getFilter_value = this;
    getFilter_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    getFilter_visited = false;
    return getFilter_value;
  }
  protected boolean isMultipleDeclared_visited = false;
  private void isMultipleDeclared_reset() {
    isMultipleDeclared_computed = false;
    
    isMultipleDeclared_visited = false;
  }
  protected boolean isMultipleDeclared_computed = false;
  protected boolean isMultipleDeclared_value;
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="NameAnalysis", declaredAt="/home/dev/work/git/drast/config/jastadd/NameAnalysis.jrag:58")
  public boolean isMultipleDeclared() {
    // Caches the duplicate check until the next flush; both error registration and the error
    // message below depend on this one value.
    ASTNode$State state = state();
    if (isMultipleDeclared_computed) {
      return isMultipleDeclared_value;
    }
    if (isMultipleDeclared_visited) {
      throw new RuntimeException("Circular definition of attr: isMultipleDeclared in class: org.jastadd.ast.AST.SynDecl");
    }
    isMultipleDeclared_visited = true;
    boolean intermediate = state.INTERMEDIATE_VALUE;
        state.INTERMEDIATE_VALUE = false;
    // The inherited isDeclared(Filter) asks the root whether an earlier filter has the same name.
    isMultipleDeclared_value = isDeclared(this);
    isMultipleDeclared_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    isMultipleDeclared_visited = false;
    return isMultipleDeclared_value;
  }
  protected boolean isActive_visited = false;
  private void isActive_reset() {
    isActive_computed = false;
    
    isActive_visited = false;
  }
  protected boolean isActive_computed = false;
  protected boolean isActive_value;
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="NodeFilter", declaredAt="/home/dev/work/git/drast/config/jastadd/NodeFilter.jrag:12")
  public boolean isActive() {
    ASTNode$State state = state();
    if (isActive_computed) {
      return isActive_value;
    }
    if (isActive_visited) {
      throw new RuntimeException("Circular definition of attr: isActive in class: org.jastadd.ast.AST.SynDecl");
    }
    isActive_visited = true;
    boolean intermediate = state.INTERMEDIATE_VALUE;
        state.INTERMEDIATE_VALUE = false;
    // The debugger configuration decides activation from this filter's name. Because the answer is
    // cached, a later change in that configuration is seen only after flushAttrCache.
    isActive_value = debuggerConfig().isFilterActive(getFilterName());
    isActive_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    isActive_visited = false;
    return isActive_value;
  }
  /**
   * Cycle guard kept per argument, so isDeclared calls for different Filter arguments are tracked
   * and cached independently through isDeclared_Filter_values.
   */
  protected java.util.Set isDeclared_Filter_visited;
  protected java.util.Map isDeclared_Filter_values;
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.INH)
  @ASTNodeAnnotation.Source(aspect="NameAnalysis", declaredAt="/home/dev/work/git/drast/config/jastadd/NameAnalysis.jrag:59")
  public boolean isDeclared(Filter f) {
    Object _parameters = f;
    // Both collections are created on first use. After isDeclared_Filter_reset sets them to null,
    // the next call starts with an empty cache.
    if (isDeclared_Filter_visited == null) isDeclared_Filter_visited = new java.util.HashSet(4);
    if (isDeclared_Filter_values == null) isDeclared_Filter_values = new java.util.HashMap(4);
    ASTNode$State state = state();
    if (isDeclared_Filter_values.containsKey(_parameters)) {
      return ((Boolean)isDeclared_Filter_values.get(_parameters)).booleanValue();
    }
    if (isDeclared_Filter_visited.contains(_parameters)) {
      throw new RuntimeException("Circular definition of attr: isDeclared in class: org.jastadd.ast.AST.InhDecl");
    }
    isDeclared_Filter_visited.add(_parameters);
    boolean intermediate = state.INTERMEDIATE_VALUE;
        state.INTERMEDIATE_VALUE = false;
    // Passes null as the child argument, so the parent sees this filter as the caller with no
    // inner child. The answer is stored under the argument f.
    boolean isDeclared_Filter_value = getParent().Define_isDeclared(this, null, f);
    isDeclared_Filter_values.put(_parameters, Boolean.valueOf(isDeclared_Filter_value));
    state.INTERMEDIATE_VALUE |= intermediate;
    isDeclared_Filter_visited.remove(_parameters);
    return isDeclared_Filter_value;
  }
  private void isDeclared_Filter_reset() {
    isDeclared_Filter_values = null;
    isDeclared_Filter_visited = null;
    
  }
  @Override
  public Filter Define_getFilter(ASTNode _callerNode, ASTNode _childNode) {
    // Nodes inside this filter's Nodes list resolve getFilter to this filter. Requests arriving
    // from any other child, such as FilterName, are forwarded to the parent with this filter as
    // the caller.
    if (_callerNode == getNodesListNoTransform()) {
      return this;
    }
    else {
      return getParent().Define_getFilter(this, _callerNode);
    }
  }
  protected boolean canDefine_getFilter(ASTNode _callerNode, ASTNode _childNode) {
    return true;
  }
  @Override
  public boolean Define_isDeclared(ASTNode _callerNode, ASTNode _childNode, Node n) {
    if (_callerNode == getNodesListNoTransform()) {
      // i is the position of the asking node within the Nodes list, so only earlier siblings are
      // compared. For nodes named A, B, A, the first A gets false and the second A gets true.
      int i = _callerNode.getIndexOfChild(_childNode);
      return exists(n, i);
    }
    else {
      return getParent().Define_isDeclared(this, _callerNode, n);
    }
  }
  protected boolean canDefine_isDeclared(ASTNode _callerNode, ASTNode _childNode, Node n) {
    return true;
  }
  protected void collect_contributors_DebuggerConfig_errors() {
    if (isMultipleDeclared()) {
      DebuggerConfig ref = debuggerConfig();
      // Without a debugger configuration the duplicate is not registered. The super call runs in
      // both cases, so the inherited collection still takes place.
      if (ref != null) {
        ref.DebuggerConfig_errors_contributors().add(this);
      }
    }
    super.collect_contributors_DebuggerConfig_errors();
  }
  @Override
  protected void contributeTo_DebuggerConfig_errors(Set<ErrorMessage> collection) {
    super.contributeTo_DebuggerConfig_errors(collection);
    if (isMultipleDeclared()) {
      // For a filter whose FilterName ID is F, the message reads "Filter F is already declared.";
      // it is added only while isMultipleDeclared holds.
      collection.add(error("Filter " + getFilterName().getID() + " is already declared."));
    }
  }
}
