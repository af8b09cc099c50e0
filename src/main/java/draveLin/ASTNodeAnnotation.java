package draveLin;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The annotations that mark the children, tokens and attributes of the node classes, kept at run
 * time so that a tool can list them by reflection.
 * @ast class
 */
public class ASTNodeAnnotation {
  /** Marks the getter of a child. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @Target(ElementType.METHOD)
  public @interface Child {
    /**
     * The child's name as in its getter, for example "Name" for Binding.getName().
     */
    String name();
  }

  /** Marks the getter of a list child. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @Target(ElementType.METHOD)
  public @interface ListChild {
    /**
     * For example "Config" for DebuggerConfig.getConfigList().
     */
    String name();
  }

  /** Marks the getter of a token. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @Target(ElementType.METHOD)
  public @interface Token {
    String name();
  }

  /** Marks an attribute and says which kind it is. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @Target(ElementType.METHOD)
  public @interface Attribute {
    Kind kind();
  }

  /** The kinds of attribute: synthesized, inherited and collection. */
  public enum Kind { SYN, INH, COLL }

  /** The aspect an attribute comes from and where it is declared. */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @Target(ElementType.METHOD)
  public @interface Source {
    String aspect() default "";
    /**
     * Gives the declaring file, followed by a colon and a line where known, for example
     * ValidateExpressions.jrag:38.
     */
    String declaredAt() default "";
  }
}
