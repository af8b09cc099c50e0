import draveLin.BinExpr;
import draveLin.Binding;
import draveLin.ConfigParser;
import draveLin.ConfigScanner;
import draveLin.DebuggerConfig;
import draveLin.ErrorMessage;
import draveLin.Expr;
import draveLin.LangDecl;
import draveLin.NodeFilter;
import drast.model.Node;

import java.io.FileReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Does the host's part: reads a filter file, builds a small model tree with the stand-in's nodes
 * and prints, for each model node in pre-order, what the filters in use say about it. The
 * attribute values of the model nodes are the example's own; the host computes them from the
 * debugged tree.
 */
public class FilterExample {
  /**
   * Filled by node(); a node never passed to node() has no entry here.
   */
  private static final Map<Node, Map<String, Object>> attributes = new HashMap<>();

  public static void main(String[] args) throws Exception {
    DebuggerConfig config;
    // args[0] is the path of the filter file.
    try (Reader reader = new FileReader(args[0])) {
      config = (DebuggerConfig) new ConfigParser().parse(new ConfigScanner(reader));
    }
    if (!config.errors().isEmpty()) {
      for (ErrorMessage error : config.errors()) {
        System.out.println(error);
      }
      System.exit(1);
    }
    Node two = node(new Node("IntLit"), 2, "two", true);
    Node seven = node(new Node("IntLit"), 7, "seven", true);
    // The values are set by hand, not computed: add holds 9 as 2 + 7.
    Node add = node(new Node("Add", two, seven), 9, "add", false);
    Node program = node(new Node("Program", add), 9, "prog", false);
    print(config, program);
  }

  private static Node node(Node node, int value, String name, boolean leaf) {
    // Map.of rejects null, so all three values must be given for every node.
    attributes.put(node, Map.of("value", value, "name", name, "leaf", leaf));
    return node;
  }

  private static void print(DebuggerConfig config, Node node) {
    NodeFilter filter = config.nodeFilter(node.getSimpleClassName());
    // Starts true, so a class with no when expressions passes; &= does not short-circuit, so every
    // expression is evaluated.
    boolean when = true;
    for (Expr expr : filter.whenExpressions()) {
      when &= holds(expr, node);
    }
    ArrayList<String> show = new ArrayList<>();
    for (LangDecl name : filter.shows()) {
      show.add(name.getID());
    }
    ArrayList<String> style = new ArrayList<>();
    for (Binding binding : filter.styles()) {
      style.add(binding.getName().getID() + "=" + binding.getValue().print());
    }
    ArrayList<String> subtree = new ArrayList<>();
    for (Expr expr : filter.subTreeExpressions()) {
      subtree.add(expr.print());
    }
    System.out.println(node.getSimpleClassName() + ": when=" + when + " show=" + show + " style=" + style
        + " subtree=" + subtree);
    for (Node child : node.getChildren()) {
      print(config, child);
    }
  }

  /** A comparison looks at the node's attributes, any other expression at its place in the tree. */
  private static boolean holds(Expr expr, Node node) {
    if (!expr.isBinExpression()) {
      return expr.validateExpr(node);
    }
    // getDecl() is null unless the left side is a LangDecl.
    Object value = attributes.get(node).get(expr.getDecl().getID());
    if (!expr.isDoubleDecl()) {
      return expr.validateExpr(value);
    }
    BinExpr comparison = (BinExpr) expr;
    // The cast holds because isDoubleDecl() has checked that the right side, which getValue()
    // returns, is a LangDecl.
    Object other = attributes.get(node).get(((LangDecl) comparison.getValue()).getID());
    if (value instanceof Integer && other instanceof Integer) {
      return comparison.validateExpression((int) value, (int) other);
    }
    if (value instanceof Boolean && other instanceof Boolean) {
      return comparison.validateExpression((boolean) value, (boolean) other);
    }
    // Mixed types compare as text: 9 against "add" becomes "9" against "add", and a missing value
    // becomes "null".
    return comparison.validateExpression(String.valueOf(value), String.valueOf(other));
  }
}
