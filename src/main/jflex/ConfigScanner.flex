package draveLin;

import beaver.Scanner;
import beaver.Symbol;
import draveLin.ConfigParser.Terminals;

/**
 * Scanner of the filter language; its tokens carry their line, column and text.
 */
%%

%public
%final
%class ConfigScanner
%extends Scanner
%function nextToken
%type Symbol
%yylexthrow Scanner.Exception
%eofval{
  return sym(Terminals.EOF);
%eofval}
%unicode
%line
%column

%{
  private Symbol sym(short id) {
    return new Symbol(id, yyline + 1, yycolumn + 1, yylength(), yytext());
  }
%}

WhiteSpace = [ \t\f\r\n]+
ID = [A-Za-z_][A-Za-z0-9_]*
Numeral = [0-9]+
String = \"[^\"\r\n]*\"
Color = #[0-9A-Fa-f]{6}

%%

{WhiteSpace}  { }
"configs"     { return sym(Terminals.CONFIGS); }
"filter"      { return sym(Terminals.FILTER); }
"when"        { return sym(Terminals.WHEN); }
"show"        { return sym(Terminals.SHOW); }
"style"       { return sym(Terminals.STYLE); }
"subtree"     { return sym(Terminals.SUBTREE); }
"child"       { return sym(Terminals.CHILD); }
"parent"      { return sym(Terminals.PARENT); }
"of"          { return sym(Terminals.OF); }
"not"         { return sym(Terminals.NOT); }
"in"          { return sym(Terminals.IN); }
"shown"       { return sym(Terminals.SHOWN); }
"true"        { return sym(Terminals.TRUE); }
"false"       { return sym(Terminals.FALSE); }
"on"          { return sym(Terminals.ON); }
"off"         { return sym(Terminals.OFF); }
"{"           { return sym(Terminals.LBRACE); }
"}"           { return sym(Terminals.RBRACE); }
"["           { return sym(Terminals.LBRACKET); }
"]"           { return sym(Terminals.RBRACKET); }
";"           { return sym(Terminals.SEMI); }
","           { return sym(Terminals.COMMA); }
":"           { return sym(Terminals.COLON); }
"=="          { return sym(Terminals.EQ); }
"!="          { return sym(Terminals.NEQ); }
"<="          { return sym(Terminals.LEQ); }
">="          { return sym(Terminals.GEQ); }
"<"           { return sym(Terminals.LT); }
">"           { return sym(Terminals.GT); }
"="           { return sym(Terminals.ASSIGN); }
{ID}          { return sym(Terminals.ID); }
{Numeral}     { return sym(Terminals.NUMERAL); }
{String}      { return sym(Terminals.STRING); }
{Color}       { return sym(Terminals.COLOR); }
[^]           { throw new Scanner.Exception(yyline + 1, yycolumn + 1, "unexpected character '" + yytext() + "'"); }
