package draveLin;

import java.util.ArrayList;

/**   
 * Node contains all the information of a node definition
 */
public class Node extends ASTNode<ASTNode> implements Cloneable {
  public Node() {
    super();


  }
  /** @apilevel internal 
   */
  public void init$Children() {
    children = new ASTNode[2];
    setChild(new List(), 1);

  }
  /** @ast method 
   * @generated
   */
  public Node(LangDecl p0, List<NodeConfig> p1) {
    setChild(p0, 0);
    setChild(p1, 1);
  }
  /** @apilevel low-level 
   * @generated
   */
  protected int numChildren() {
    return 2;
  }
  /** @apilevel internal 
   * @ast method 
   */
  public void flushAttrCache() {
    super.flushAttrCache();
    isMultipleWhen_reset();
    isMultipleShow_reset();
    isMultipleStyle_reset();
    isMultipleDeclared_reset();
    isThisFilterActive_reset();
    getShows_reset();
    getShow_reset();
    getStyleBindings_reset();
    getStyle_reset();
    getSubTreeExpressions_reset();
    getSubTree_reset();
    getWhenExprs_reset();
    getWhen_reset();
    getFilter_reset();
    isDeclared_Node_reset();
  }
  /** @apilevel internal 
   * @ast method 
   */
  public void flushCollectionCache() {
    super.flushCollectionCache();
  }
  /** @apilevel internal 
   * @ast method 
   */
  @SuppressWarnings({"unchecked", "cast"})
  public Node clone() throws CloneNotSupportedException {
    return (Node) super.clone();
  }
  /** @apilevel internal 
   * @ast method 
   */
  @SuppressWarnings({"unchecked", "cast"})
  public Node copy() {
      try {
          Node node = clone();
          node.parent = null;
          if(children != null)
            node.children = children.clone();
          return node;
      } catch (CloneNotSupportedException e) {
      }
      throw new Error("Error: clone not supported for " +
        getClass().getName());
  }
  /** @apilevel low-level 
   * @ast method 
   */
  @Deprecated
  @SuppressWarnings({"unchecked", "cast"})
  public Node fullCopy() {
    return treeCopyNoTransform();
  }
  /** @apilevel low-level 
   * @ast method 
   */
  @SuppressWarnings({"unchecked", "cast"})
  public Node treeCopyNoTransform() {
    Node tree = copy();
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
  /** @ast method 
   */
  @SuppressWarnings({"unchecked", "cast"})
  public Node treeCopy() {
    doFullTraversal();
    return treeCopyNoTransform();
  }
  /** @apilevel low-level 
   * @ast method 
   */
  protected boolean is$Equal(ASTNode node) {
    return super.is$Equal(node);    
  }
  /** Setter for ClassName 
   * @apilevel high-level
   */
  public void setClassName(LangDecl node) {
    setChild(node, 0);
  }
  /** Getter for ClassName 
   * @apilevel high-level
   */
  @ASTNodeAnnotation.Child(name="ClassName")
  public LangDecl getClassName() {
    return (LangDecl) getChild(0);
  }
  /** Getter for ClassName without triggering rewrite 
   * @apilevel low-level 
   */
  public LangDecl getClassNameNoTransform() {
    return (LangDecl) getChildNoTransform(0);
  }
  /** Setter for NodeConfig 
   * @apilevel high-level
   */
  public void setNodeConfigList(List<NodeConfig> list) {
    setChild(list, 1);
  }
  /** @apilevel high-level 
   */
  public int getNumNodeConfig() {
    return getNodeConfigList().getNumChild();
  }
  /** Retrieves the number of children in the AST without triggering rewrites. 
   * @apilevel low-level
   */
  public int getNumNodeConfigNoTransform() {
    return getNodeConfigListNoTransform().getNumChildNoTransform();
  }
  /** Getter for a child in the list NodeConfig.
   * @apilevel high-level
   */
  public NodeConfig getNodeConfig(int i) {
    return getNodeConfigList().getChild(i);
  }
  /** @apilevel high-level 
   */
  public boolean hasNodeConfig() {
    return getNodeConfigList().getNumChild() != 0;
  }
  /** Add an element to the list NodeConfig. 
   * @apilevel high-level
   */
  public void addNodeConfig(NodeConfig node) {
    List<NodeConfig> list = (parent == null) ? getNodeConfigListNoTransform() : getNodeConfigList();
    list.addChild(node);
  }
  /** Add an element without flushing caches to the list NodeConfig. 
   * @apilevel low-level
   */
  public void addNodeConfigNoTransform(NodeConfig node) {
    getNodeConfigListNoTransform().addChild(node);
  }
  /** Setter for a child in the list NodeConfig. 
   * @apilevel high-level
   */
  public void setNodeConfig(NodeConfig node, int i) {
    getNodeConfigList().setChild(node, i);
  }
  /** Getter for NodeConfig list. 
   * @apilevel high-level
   */
  @ASTNodeAnnotation.ListChild(name="NodeConfig")
  public List<NodeConfig> getNodeConfigList() {
    return (List<NodeConfig>) getChild(1);
  }
  /** Retrieves the NodeConfig list without triggering rewrites. 
   * @apilevel low-level
   */
  public List<NodeConfig> getNodeConfigListNoTransform() {
    return (List<NodeConfig>) getChildNoTransform(1);
  }
  /**
   * @return The child node corresponding to the NodeConfig list
   * @apilevel internal
   */
  public List<NodeConfig> getNodeConfigs() {
    return getNodeConfigList();
  }
  /**
   * Retrieves the NodeConfig list without triggering rewrites. 
   * Intended for internal rewrites
   * @apilevel internal
   */
  public List<NodeConfig> getNodeConfigsNoTransform() {
    return getNodeConfigListNoTransform();
  }
  /** @apilevel internal */
  protected boolean isMultipleWhen_visited = false;
  /** @apilevel internal */    
  private void isMultipleWhen_reset() {
    isMultipleWhen_computed = false;
    
    isMultipleWhen_visited = false;
  }
  /** @apilevel internal */  
  protected boolean isMultipleWhen_computed = false;
  /** @apilevel internal */  
  protected boolean isMultipleWhen_value;
  /**
   * This checks, if we have multiple when blocks
   * @attribute syn
   * @aspect NameAnalysis
   */
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="NameAnalysis", declaredAt="/home/devuser/work/git/drast/config/jastadd/NameAnalysis.jrag:7")
  public boolean isMultipleWhen() {
    ASTNode$State state = state();
    if (isMultipleWhen_computed) {
      return isMultipleWhen_value;
    }
    if (isMultipleWhen_visited) {
      throw new RuntimeException("Circular definition of attr: isMultipleWhen in class: org.jastadd.ast.AST.SynDecl");
    }
    isMultipleWhen_visited = true;
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    isMultipleWhen_value = isMultipleWhen_compute();
    isMultipleWhen_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    isMultipleWhen_visited = false;
    return isMultipleWhen_value;
  }
  /** @apilevel internal */
  private boolean isMultipleWhen_compute() {
      int whenCount = 0;
      for (NodeConfig nc: this.getNodeConfigs()) {
        whenCount += (nc.isWhen() ? 1 : 0);
      }
      return whenCount > 1;
  }
  /** @apilevel internal */
  protected boolean isMultipleShow_visited = false;
  /** @apilevel internal */    
  private void isMultipleShow_reset() {
    isMultipleShow_computed = false;
    
    isMultipleShow_visited = false;
  }
  /** @apilevel internal */  
  protected boolean isMultipleShow_computed = false;
  /** @apilevel internal */  
  protected boolean isMultipleShow_value;
  /**
   * This checks, if we have multiple show blocks
   * @attribute syn
   * @aspect NameAnalysis
   */
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="NameAnalysis", declaredAt="/home/devuser/work/git/drast/config/jastadd/NameAnalysis.jrag:15")
  public boolean isMultipleShow() {
    ASTNode$State state = state();
    if (isMultipleShow_computed) {
      return isMultipleShow_value;
    }
    if (isMultipleShow_visited) {
      throw new RuntimeException("Circular definition of attr: isMultipleShow in class: org.jastadd.ast.AST.SynDecl");
    }
    isMultipleShow_visited = true;
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    isMultipleShow_value = isMultipleShow_compute();
    isMultipleShow_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    isMultipleShow_visited = false;
    return isMultipleShow_value;
  }
  /** @apilevel internal */
  private boolean isMultipleShow_compute() {
      int showCount = 0;
      for (NodeConfig nc: this.getNodeConfigs()) {
        showCount += (nc.isShow() ? 1 : 0);
      }
      return showCount > 1;
  }
  /** @apilevel internal */
  protected boolean isMultipleStyle_visited = false;
  /** @apilevel internal */    
  private void isMultipleStyle_reset() {
    isMultipleStyle_computed = false;
    
    isMultipleStyle_visited = false;
  }
  /** @apilevel internal */  
  protected boolean isMultipleStyle_computed = false;
  /** @apilevel internal */  
  protected boolean isMultipleStyle_value;
  /**
   * This checks, if we have multiple style blocks
   * @attribute syn
   * @aspect NameAnalysis
   */
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="NameAnalysis", declaredAt="/home/devuser/work/git/drast/config/jastadd/NameAnalysis.jrag:23")
  public boolean isMultipleStyle() {
    ASTNode$State state = state();
    if (isMultipleStyle_computed) {
      return isMultipleStyle_value;
    }
    if (isMultipleStyle_visited) {
      throw new RuntimeException("Circular definition of attr: isMultipleStyle in class: org.jastadd.ast.AST.SynDecl");
    }
    isMultipleStyle_visited = true;
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    isMultipleStyle_value = isMultipleStyle_compute();
    isMultipleStyle_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    isMultipleStyle_visited = false;
    return isMultipleStyle_value;
  }
  /** @apilevel internal */
  private boolean isMultipleStyle_compute() {
      int styleCount = 0;
      for (NodeConfig nc: this.getNodeConfigs()) {
        styleCount += (nc.isStyle() ? 1 : 0);
      }
      return styleCount > 1;
  }
  /** @apilevel internal */
  protected boolean isMultipleDeclared_visited = false;
  /** @apilevel internal */    
  private void isMultipleDeclared_reset() {
    isMultipleDeclared_computed = false;
    
    isMultipleDeclared_visited = false;
  }
  /** @apilevel internal */  
  protected boolean isMultipleDeclared_computed = false;
  /** @apilevel internal */  
  protected boolean isMultipleDeclared_value;
  /**
   * This checks, whether there are multiple declarations of
   * the nodeconfig of the classname of this node in the 
   * filter context
   * @attribute syn
   * @aspect NameAnalysis
   */
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="NameAnalysis", declaredAt="/home/devuser/work/git/drast/config/jastadd/NameAnalysis.jrag:42")
  public boolean isMultipleDeclared() {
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
    isMultipleDeclared_value = isDeclared(this);
    isMultipleDeclared_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    isMultipleDeclared_visited = false;
    return isMultipleDeclared_value;
  }
  /** @apilevel internal */
  protected boolean isThisFilterActive_visited = false;
  /** @apilevel internal */    
  private void isThisFilterActive_reset() {
    isThisFilterActive_computed = false;
    
    isThisFilterActive_visited = false;
  }
  /** @apilevel internal */  
  protected boolean isThisFilterActive_computed = false;
  /** @apilevel internal */  
  protected boolean isThisFilterActive_value;
  /**
   * This checks if this filter is active with respect to the current filter (the filter in use)
   * @attribute syn
   * @aspect NodeFilter
   */
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="NodeFilter", declaredAt="/home/devuser/work/git/drast/config/jastadd/NodeFilter.jrag:10")
  public boolean isThisFilterActive() {
    ASTNode$State state = state();
    if (isThisFilterActive_computed) {
      return isThisFilterActive_value;
    }
    if (isThisFilterActive_visited) {
      throw new RuntimeException("Circular definition of attr: isThisFilterActive in class: org.jastadd.ast.AST.SynDecl");
    }
    isThisFilterActive_visited = true;
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    isThisFilterActive_value = getFilter().isActive();
    isThisFilterActive_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    isThisFilterActive_visited = false;
    return isThisFilterActive_value;
  }
  /** @apilevel internal */
  protected boolean getShows_visited = false;
  /** @apilevel internal */    
  private void getShows_reset() {
    getShows_computed = false;
    getShows_value = null;
    getShows_visited = false;
  }
  /** @apilevel internal */  
  protected boolean getShows_computed = false;
  /** @apilevel internal */  
  protected ArrayList<LangDecl> getShows_value;
  /**
   * Returns the shows attribute of the node config list
   * @attribute syn
   * @aspect ShowAttributes
   */
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="ShowAttributes", declaredAt="/home/devuser/work/git/drast/config/jastadd/ShowAttributes.jrag:30")
  public ArrayList<LangDecl> getShows() {
    ASTNode$State state = state();
    if (getShows_computed) {
      return getShows_value;
    }
    if (getShows_visited) {
      throw new RuntimeException("Circular definition of attr: getShows in class: org.jastadd.ast.AST.SynDecl");
    }
    getShows_visited = true;
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    getShows_value = getShows_compute();
    getShows_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    getShows_visited = false;
    return getShows_value;
  }
  /** @apilevel internal */
  private ArrayList<LangDecl> getShows_compute() {
          ArrayList<LangDecl> res = new ArrayList<LangDecl>();
      Show s = this.getShow();
      if (s == null) {
        return res;
      }
      for (LangDecl ld: s.getLangDecls()) {
        res.add(ld);
      }
      return res;
  }
  /** @apilevel internal */
  protected boolean getShow_visited = false;
  /** @apilevel internal */    
  private void getShow_reset() {
    getShow_computed = false;
    getShow_value = null;
    getShow_visited = false;
  }
  /** @apilevel internal */  
  protected boolean getShow_computed = false;
  /** @apilevel internal */  
  protected Show getShow_value;
  /**
   * Returns the show item of the node config list
   * @attribute syn
   * @aspect ShowAttributes
   */
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="ShowAttributes", declaredAt="/home/devuser/work/git/drast/config/jastadd/ShowAttributes.jrag:42")
  public Show getShow() {
    ASTNode$State state = state();
    if (getShow_computed) {
      return getShow_value;
    }
    if (getShow_visited) {
      throw new RuntimeException("Circular definition of attr: getShow in class: org.jastadd.ast.AST.SynDecl");
    }
    getShow_visited = true;
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    getShow_value = getShow_compute();
    getShow_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    getShow_visited = false;
    return getShow_value;
  }
  /** @apilevel internal */
  private Show getShow_compute() {
      for (NodeConfig nc : this.getNodeConfigs()) {
        if (nc.isShow()) {
          return (Show) nc;
        }
      }
      return null;
  }
  /** @apilevel internal */
  protected boolean getStyleBindings_visited = false;
  /** @apilevel internal */    
  private void getStyleBindings_reset() {
    getStyleBindings_computed = false;
    getStyleBindings_value = null;
    getStyleBindings_visited = false;
  }
  /** @apilevel internal */  
  protected boolean getStyleBindings_computed = false;
  /** @apilevel internal */  
  protected ArrayList<Binding> getStyleBindings_value;
  /**
   * returns a list of a style bindings
   * @attribute syn
   * @aspect StyleAttributes
   */
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="StyleAttributes", declaredAt="/home/devuser/work/git/drast/config/jastadd/StyleAttributes.jrag:45")
  public ArrayList<Binding> getStyleBindings() {
    ASTNode$State state = state();
    if (getStyleBindings_computed) {
      return getStyleBindings_value;
    }
    if (getStyleBindings_visited) {
      throw new RuntimeException("Circular definition of attr: getStyleBindings in class: org.jastadd.ast.AST.SynDecl");
    }
    getStyleBindings_visited = true;
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    getStyleBindings_value = getStyleBindings_compute();
    getStyleBindings_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    getStyleBindings_visited = false;
    return getStyleBindings_value;
  }
  /** @apilevel internal */
  private ArrayList<Binding> getStyleBindings_compute() {
      ArrayList<Binding> res = new ArrayList<Binding>();
      Style s = this.getStyle();
      if (s == null) {
        return res;
      }
      for (Binding b : s.getBindings()) {
        res.add(b);
      }
      return res;
  }
  /** @apilevel internal */
  protected boolean getStyle_visited = false;
  /** @apilevel internal */    
  private void getStyle_reset() {
    getStyle_computed = false;
    getStyle_value = null;
    getStyle_visited = false;
  }
  /** @apilevel internal */  
  protected boolean getStyle_computed = false;
  /** @apilevel internal */  
  protected Style getStyle_value;
  /**
   * Returns the style item of the node config list
   * @attribute syn
   * @aspect StyleAttributes
   */
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="StyleAttributes", declaredAt="/home/devuser/work/git/drast/config/jastadd/StyleAttributes.jrag:57")
  public Style getStyle() {
    ASTNode$State state = state();
    if (getStyle_computed) {
      return getStyle_value;
    }
    if (getStyle_visited) {
      throw new RuntimeException("Circular definition of attr: getStyle in class: org.jastadd.ast.AST.SynDecl");
    }
    getStyle_visited = true;
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    getStyle_value = getStyle_compute();
    getStyle_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    getStyle_visited = false;
    return getStyle_value;
  }
  /** @apilevel internal */
  private Style getStyle_compute() {
      for (NodeConfig nc : this.getNodeConfigs()) {
        if (nc.isStyle()) {
          return (Style) nc;
        }
      }
      return null;
  }
  /** @apilevel internal */
  protected boolean getSubTreeExpressions_visited = false;
  /** @apilevel internal */    
  private void getSubTreeExpressions_reset() {
    getSubTreeExpressions_computed = false;
    getSubTreeExpressions_value = null;
    getSubTreeExpressions_visited = false;
  }
  /** @apilevel internal */  
  protected boolean getSubTreeExpressions_computed = false;
  /** @apilevel internal */  
  protected ArrayList<Expr> getSubTreeExpressions_value;
  /**
   * Returns the subTree Expressions of this node
   * @attribute syn
   * @aspect subTreeAttributes
   */
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="subTreeAttributes", declaredAt="/home/devuser/work/git/drast/config/jastadd/SubTreeAttributes.jrag:37")
  public ArrayList<Expr> getSubTreeExpressions() {
    ASTNode$State state = state();
    if (getSubTreeExpressions_computed) {
      return getSubTreeExpressions_value;
    }
    if (getSubTreeExpressions_visited) {
      throw new RuntimeException("Circular definition of attr: getSubTreeExpressions in class: org.jastadd.ast.AST.SynDecl");
    }
    getSubTreeExpressions_visited = true;
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    getSubTreeExpressions_value = getSubTreeExpressions_compute();
    getSubTreeExpressions_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    getSubTreeExpressions_visited = false;
    return getSubTreeExpressions_value;
  }
  /** @apilevel internal */
  private ArrayList<Expr> getSubTreeExpressions_compute() {
          ArrayList<Expr> res = new ArrayList<Expr>();
      SubTree st = this.getSubTree();
      if (st == null) {
        return res;
      }
      for (Expr e: st.getExprs()) {
        res.add(e);
      }
      return res;
  }
  /** @apilevel internal */
  protected boolean getSubTree_visited = false;
  /** @apilevel internal */    
  private void getSubTree_reset() {
    getSubTree_computed = false;
    getSubTree_value = null;
    getSubTree_visited = false;
  }
  /** @apilevel internal */  
  protected boolean getSubTree_computed = false;
  /** @apilevel internal */  
  protected SubTree getSubTree_value;
  /**
   * Returns the SubTree item of the node config list
   * @attribute syn
   * @aspect subTreeAttributes
   */
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="subTreeAttributes", declaredAt="/home/devuser/work/git/drast/config/jastadd/SubTreeAttributes.jrag:49")
  public SubTree getSubTree() {
    ASTNode$State state = state();
    if (getSubTree_computed) {
      return getSubTree_value;
    }
    if (getSubTree_visited) {
      throw new RuntimeException("Circular definition of attr: getSubTree in class: org.jastadd.ast.AST.SynDecl");
    }
    getSubTree_visited = true;
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    getSubTree_value = getSubTree_compute();
    getSubTree_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    getSubTree_visited = false;
    return getSubTree_value;
  }
  /** @apilevel internal */
  private SubTree getSubTree_compute() {
      for (NodeConfig nc : this.getNodeConfigs()) {
        if (nc.isSubTree()) {
          return (SubTree) nc;
        }
      }
      return null;
  }
  /** @apilevel internal */
  protected boolean getWhenExprs_visited = false;
  /** @apilevel internal */    
  private void getWhenExprs_reset() {
    getWhenExprs_computed = false;
    getWhenExprs_value = null;
    getWhenExprs_visited = false;
  }
  /** @apilevel internal */  
  protected boolean getWhenExprs_computed = false;
  /** @apilevel internal */  
  protected ArrayList<Expr> getWhenExprs_value;
  /**
   * Returns the when Expressions of this node
   * @attribute syn
   * @aspect WhenAttributes
   */
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="WhenAttributes", declaredAt="/home/devuser/work/git/drast/config/jastadd/WhenAttributes.jrag:45")
  public ArrayList<Expr> getWhenExprs() {
    ASTNode$State state = state();
    if (getWhenExprs_computed) {
      return getWhenExprs_value;
    }
    if (getWhenExprs_visited) {
      throw new RuntimeException("Circular definition of attr: getWhenExprs in class: org.jastadd.ast.AST.SynDecl");
    }
    getWhenExprs_visited = true;
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    getWhenExprs_value = getWhenExprs_compute();
    getWhenExprs_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    getWhenExprs_visited = false;
    return getWhenExprs_value;
  }
  /** @apilevel internal */
  private ArrayList<Expr> getWhenExprs_compute() {
          ArrayList<Expr> res = new ArrayList<Expr>();
      When w = this.getWhen();
      if (w == null) {
        return res;
      }
      for (Expr e: w.getExprs()) {
        res.add(e);
      }
      return res;
  }
  /** @apilevel internal */
  protected boolean getWhen_visited = false;
  /** @apilevel internal */    
  private void getWhen_reset() {
    getWhen_computed = false;
    getWhen_value = null;
    getWhen_visited = false;
  }
  /** @apilevel internal */  
  protected boolean getWhen_computed = false;
  /** @apilevel internal */  
  protected When getWhen_value;
  /**
   * Returns the When item of the node config list
   * @attribute syn
   * @aspect WhenAttributes
   */
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="WhenAttributes", declaredAt="/home/devuser/work/git/drast/config/jastadd/WhenAttributes.jrag:57")
  public When getWhen() {
    ASTNode$State state = state();
    if (getWhen_computed) {
      return getWhen_value;
    }
    if (getWhen_visited) {
      throw new RuntimeException("Circular definition of attr: getWhen in class: org.jastadd.ast.AST.SynDecl");
    }
    getWhen_visited = true;
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    getWhen_value = getWhen_compute();
    getWhen_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    getWhen_visited = false;
    return getWhen_value;
  }
  /** @apilevel internal */
  private When getWhen_compute() {
      for (NodeConfig nc : this.getNodeConfigs()) {
        if (nc.isWhen()) {
          return (When) nc;
        }
      }
      return null;
  }
  /**
   * This gives the filter to a node
   * @attribute inh
   * @aspect NameAnalysis
   */
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.INH)
  @ASTNodeAnnotation.Source(aspect="NameAnalysis", declaredAt="/home/devuser/work/git/drast/config/jastadd/NameAnalysis.jrag:4")
  public Filter getFilter() {
    ASTNode$State state = state();
    if (getFilter_computed) {
      return getFilter_value;
    }
    if (getFilter_visited) {
      throw new RuntimeException("Circular definition of attr: getFilter in class: org.jastadd.ast.AST.InhDecl");
    }
    getFilter_visited = true;
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    getFilter_value = getParent().Define_getFilter(this, null);
    getFilter_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    getFilter_visited = false;
    return getFilter_value;
  }
  /** @apilevel internal */
  protected boolean getFilter_visited = false;
  /** @apilevel internal */    
  private void getFilter_reset() {
    getFilter_computed = false;
    getFilter_value = null;
    getFilter_visited = false;
  }
  /** @apilevel internal */  
  protected boolean getFilter_computed = false;
  /** @apilevel internal */  
  protected Filter getFilter_value;
  /** @apilevel internal */
  protected java.util.Set isDeclared_Node_visited;
  /** @apilevel internal */    
  private void isDeclared_Node_reset() {
    isDeclared_Node_values = null;
    isDeclared_Node_visited = null;
  }
  /** @apilevel internal 
   */
  protected java.util.Map isDeclared_Node_values;
  /**
   * This checks, whether there are multiple declarations of
   * the nodeconfig of the classname of this node in the 
   * filter context
   * @attribute inh
   * @aspect NameAnalysis
   */
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.INH)
  @ASTNodeAnnotation.Source(aspect="NameAnalysis", declaredAt="/home/devuser/work/git/drast/config/jastadd/NameAnalysis.jrag:43")
  public boolean isDeclared(Node n) {
    Object _parameters = n;
    if (isDeclared_Node_values == null) isDeclared_Node_values = new java.util.HashMap(4);
    if (isDeclared_Node_visited == null) isDeclared_Node_visited = new java.util.HashSet(4);
    ASTNode$State state = state();
    if (isDeclared_Node_values.containsKey(_parameters)) {
      return ((Boolean) isDeclared_Node_values.get(_parameters)).booleanValue();
    }
    if (isDeclared_Node_visited.contains(_parameters)) {
      throw new RuntimeException("Circular definition of attr: isDeclared in class: org.jastadd.ast.AST.InhDecl");
    }
    isDeclared_Node_visited.add(_parameters);
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    boolean isDeclared_Node_value = getParent().Define_isDeclared(this, null, n);
    isDeclared_Node_values.put(_parameters, Boolean.valueOf(isDeclared_Node_value));
    state.INTERMEDIATE_VALUE |= intermediate;
    isDeclared_Node_visited.remove(_parameters);
    return isDeclared_Node_value;
  }
  /** @apilevel internal */
  protected void collect_contributors_DebuggerConfig_errors() {
    if(isMultipleWhen())
    {
      DebuggerConfig ref = debuggerConfig();
      if (ref != null)
      ref.DebuggerConfig_errors_contributors().add(this);
    }
    if(isMultipleShow())
    {
      DebuggerConfig ref = debuggerConfig();
      if (ref != null)
      ref.DebuggerConfig_errors_contributors().add(this);
    }
    if(isMultipleStyle())
    {
      DebuggerConfig ref = debuggerConfig();
      if (ref != null)
      ref.DebuggerConfig_errors_contributors().add(this);
    }
    if(isMultipleDeclared())
    {
      DebuggerConfig ref = debuggerConfig();
      if (ref != null)
      ref.DebuggerConfig_errors_contributors().add(this);
    }
    super.collect_contributors_DebuggerConfig_errors();
  }
  /** @apilevel internal */
  protected void collect_contributors_DebuggerConfig_nodeFilters() {
    if(isThisFilterActive())
    {
      DebuggerConfig ref = debuggerConfig();
      if (ref != null)
      ref.DebuggerConfig_nodeFilters_contributors().add(this);
    }
    super.collect_contributors_DebuggerConfig_nodeFilters();
  }
  /** @apilevel internal */
  protected void collect_contributors_NodeFilter_shows() {
    if(isThisFilterActive())
    {
      NodeFilter ref = debuggerConfig().nodeFilter(getClassName().getID());
      if (ref != null)
      ref.NodeFilter_shows_contributors().add(this);
    }
    super.collect_contributors_NodeFilter_shows();
  }
  /** @apilevel internal */
  protected void collect_contributors_NodeFilter_styles() {
    if(isThisFilterActive())
    {
      NodeFilter ref = debuggerConfig().nodeFilter(getClassName().getID());
      if (ref != null)
      ref.NodeFilter_styles_contributors().add(this);
    }
    super.collect_contributors_NodeFilter_styles();
  }
  /** @apilevel internal */
  protected void collect_contributors_NodeFilter_subTreeExpressions() {
    if(isThisFilterActive())
    {
      NodeFilter ref = debuggerConfig().nodeFilter(getClassName().getID());
      if (ref != null)
      ref.NodeFilter_subTreeExpressions_contributors().add(this);
    }
    super.collect_contributors_NodeFilter_subTreeExpressions();
  }
  /** @apilevel internal */
  protected void collect_contributors_NodeFilter_whenExpressions() {
    if(isThisFilterActive())
    {
      NodeFilter ref = debuggerConfig().nodeFilter(getClassName().getID());
      if (ref != null)
      ref.NodeFilter_whenExpressions_contributors().add(this);
    }
    super.collect_contributors_NodeFilter_whenExpressions();
  }
  /** @apilevel internal */
  protected void contributeTo_DebuggerConfig_errors(java.util.Set<ErrorMessage> collection) {
    super.contributeTo_DebuggerConfig_errors(collection);
    if (isMultipleWhen()) {
    collection.add(error("Node :" + getClassName().getID() + " in filter " + getFilter().getFilterName().getID() + " has multiple when blocks declared."));
    }
    if (isMultipleShow()) {
    collection.add(error("Node :" + getClassName().getID() + " in filter " + getFilter().getFilterName().getID() + " has multiple show blocks declared."));
    }
    if (isMultipleStyle()) {
    collection.add(error("Node :" + getClassName().getID() + " in filter " + getFilter().getFilterName().getID() + " has multiple style blocks declared."));
    }
    if (isMultipleDeclared()) {
    collection.add(error("Node :" + getClassName().getID() + " in filter " + getFilter().getFilterName().getID() + " is already declared in this filter."));
    }
  }
  /** @apilevel internal */
  protected void contributeTo_DebuggerConfig_nodeFilters(ArrayList<NodeFilter> collection) {
    super.contributeTo_DebuggerConfig_nodeFilters(collection);
    if (isThisFilterActive()) {
    collection.add(debuggerConfig().nodeFilter(getClassName().getID()));
    }
  }
  /** @apilevel internal */
  protected void contributeTo_NodeFilter_shows(ArrayList<LangDecl> collection) {
    super.contributeTo_NodeFilter_shows(collection);
    if (isThisFilterActive()) {
    collection.addAll(getShows());
    }
  }
  /** @apilevel internal */
  protected void contributeTo_NodeFilter_styles(ArrayList<Binding> collection) {
    super.contributeTo_NodeFilter_styles(collection);
    if (isThisFilterActive()) {
    collection.addAll(getStyleBindings());
    }
  }
  /** @apilevel internal */
  protected void contributeTo_NodeFilter_subTreeExpressions(ArrayList<Expr> collection) {
    super.contributeTo_NodeFilter_subTreeExpressions(collection);
    if (isThisFilterActive()) {
    collection.addAll(getSubTreeExpressions());
    }
  }
  /** @apilevel internal */
  protected void contributeTo_NodeFilter_whenExpressions(ArrayList<Expr> collection) {
    super.contributeTo_NodeFilter_whenExpressions(collection);
    if (isThisFilterActive()) {
    collection.addAll(getWhenExprs());
    }
  }
}
