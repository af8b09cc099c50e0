/*
 * An abstract tree node with no children that declares four type-check attributes, isWhen,
 * isSubTree, isStyle and isShow, each evaluating to false here. Each is memoized with a computed
 * flag and a visited flag. The first call stores the value, later calls return it until
 * flushAttrCache resets the flags, and re-entry while the same attribute is still being computed
 * throws a circular-definition error. The three copy methods are abstract, so each concrete
 * subclass must supply them.
 */
package draveLin;

public abstract class NodeConfig extends ASTNode<ASTNode> implements Cloneable {
  /**
   * Allocates nothing, matching the zero returned by numChildren.
   */
  public void init$Children() {
  }
  /**
   * @ast method 
   * 
   */
  public NodeConfig() {
    super();
  }

  /** @apilevel low-level 
   * @ast method 
   */
  protected int numChildren() {
    return 0;
  }
  /** @apilevel internal 
   * @ast method 
   */
  public void flushAttrCache() {
    super.flushAttrCache();
    // All four attributes are reset here; a new memoized attribute on this class needs its own
    // reset call, or it keeps its old answer after the tree changes.
    isWhen_reset();
    isSubTree_reset();
    isStyle_reset();
    isShow_reset();
  }
  /** @apilevel internal 
   * @ast method 
   */
  public void flushCollectionCache() {
    super.flushCollectionCache();
  }
  /**
   * @ast method 
   * 
   */
  public NodeConfig clone() throws CloneNotSupportedException {
    // Narrows the return type to NodeConfig; the class implements Cloneable, so Object.clone does
    // not reject it.
    return (NodeConfig) super.clone();
  }
  /**
   * @ast method 
   * 
   */
  @Deprecated
  public abstract NodeConfig fullCopy();
  /**
   * @ast method 
   * 
   */
  public abstract NodeConfig treeCopyNoTransform();
  /**
   * @ast method 
   * 
   */
  public abstract NodeConfig treeCopy();
  /** @apilevel internal */
  protected boolean isWhen_visited = false;
  /** @apilevel internal */
  private void isWhen_reset() {
    // Only the flags are cleared; isWhen_value keeps its old content but is not read until
    // computed is true again.
    isWhen_computed = false;
    
    isWhen_visited = false;
  }
  /** @apilevel internal */
  protected boolean isWhen_computed = false;

  /** @apilevel internal */
  protected boolean isWhen_value;

  /**
   * @attribute syn
   * @aspect TypeCheck
   */
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="TypeCheck", declaredAt="/home/devuser/work/git/drast/config/jastadd/TypeCheck.jrag:26")
  public boolean isWhen() {
    ASTNode$State state = state();
    if (isWhen_computed) {
      return isWhen_value;
    }
    // Reached only if isWhen is re-entered on this node during its own evaluation.
    if (isWhen_visited) {
      throw new RuntimeException("Circular definition of attr: isWhen in class: org.jastadd.ast.AST.SynDecl");
    }
    isWhen_visited = true;
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    // The answer here is the constant false; the caching steps around it still run on the first
    // call.
    isWhen_value = false;
    isWhen_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    isWhen_visited = false;
    return isWhen_value;
  }
  /** @apilevel internal */
  protected boolean isSubTree_visited = false;
  /** @apilevel internal */
  private void isSubTree_reset() {
    isSubTree_computed = false;
    
    isSubTree_visited = false;
  }
  /** @apilevel internal */
  protected boolean isSubTree_computed = false;

  /** @apilevel internal */
  protected boolean isSubTree_value;

  /**
   * @attribute syn
   * @aspect TypeCheck
   */
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="TypeCheck", declaredAt="/home/devuser/work/git/drast/config/jastadd/TypeCheck.jrag:27")
  public boolean isSubTree() {
    ASTNode$State state = state();
    if (isSubTree_computed) {
      return isSubTree_value;
    }
    if (isSubTree_visited) {
      throw new RuntimeException("Circular definition of attr: isSubTree in class: org.jastadd.ast.AST.SynDecl");
    }
    isSubTree_visited = true;
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    // Constant false here, cached and flag-guarded the same way as isWhen.
    isSubTree_value = false;
    isSubTree_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    isSubTree_visited = false;
    return isSubTree_value;
  }
  /** @apilevel internal */
  protected boolean isStyle_visited = false;
  /** @apilevel internal */
  private void isStyle_reset() {
    isStyle_computed = false;
    
    isStyle_visited = false;
  }
  /** @apilevel internal */
  protected boolean isStyle_computed = false;

  /** @apilevel internal */
  protected boolean isStyle_value;

  /**
   * @attribute syn
   * @aspect TypeCheck
   */
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="TypeCheck", declaredAt="/home/devuser/work/git/drast/config/jastadd/TypeCheck.jrag:28")
  public boolean isStyle() {
    ASTNode$State state = state();
    if (isStyle_computed) {
      return isStyle_value;
    }
    if (isStyle_visited) {
      throw new RuntimeException("Circular definition of attr: isStyle in class: org.jastadd.ast.AST.SynDecl");
    }
    isStyle_visited = true;
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    // Constant false here, cached and flag-guarded the same way as isWhen.
    isStyle_value = false;
    isStyle_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    isStyle_visited = false;
    return isStyle_value;
  }
  /** @apilevel internal */
  protected boolean isShow_visited = false;
  /** @apilevel internal */
  private void isShow_reset() {
    isShow_computed = false;
    
    isShow_visited = false;
  }
  /** @apilevel internal */
  protected boolean isShow_computed = false;

  /** @apilevel internal */
  protected boolean isShow_value;

  /**
   * @attribute syn
   * @aspect TypeCheck
   */
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="TypeCheck", declaredAt="/home/devuser/work/git/drast/config/jastadd/TypeCheck.jrag:29")
  public boolean isShow() {
    ASTNode$State state = state();
    if (isShow_computed) {
      return isShow_value;
    }
    if (isShow_visited) {
      throw new RuntimeException("Circular definition of attr: isShow in class: org.jastadd.ast.AST.SynDecl");
    }
    isShow_visited = true;
    boolean intermediate = state.INTERMEDIATE_VALUE;
    state.INTERMEDIATE_VALUE = false;
    // Constant false here, cached and flag-guarded the same way as isWhen.
    isShow_value = false;
    isShow_computed = true;
    state.INTERMEDIATE_VALUE |= intermediate;
    isShow_visited = false;
    return isShow_value;
  }
}
