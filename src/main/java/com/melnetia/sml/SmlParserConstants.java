package com.melnetia.sml;

/** 
 * Token literal values and constants.
 */
public interface SmlParserConstants {

  /** End of File. */
  int EOF = 0;
  /** RegularExpression Id. */
  int WHITESPACE = 1;
  /** RegularExpression Id. */
  int NAME = 2;
  /** RegularExpression Id. */
  int NAME_CHAR = 3;
  /** RegularExpression Id. */
  int LETTER = 4;
  /** RegularExpression Id. */
  int BASE_CHAR = 5;
  /** RegularExpression Id. */
  int IDEOGRAPHIC = 6;
  /** RegularExpression Id. */
  int COMBINING_CHAR = 7;
  /** RegularExpression Id. */
  int DIGIT = 8;
  /** RegularExpression Id. */
  int EXTENDER = 9;
  /** RegularExpression Id. */
  int LPAREN = 10;
  /** RegularExpression Id. */
  int RPAREN = 11;
  /** RegularExpression Id. */
  int LBRACE = 12;
  /** RegularExpression Id. */
  int RBRACE = 13;
  /** RegularExpression Id. */
  int LBRACKET = 14;
  /** RegularExpression Id. */
  int RBRACKET = 15;
  /** RegularExpression Id. */
  int SEMICOLON = 16;
  /** RegularExpression Id. */
  int COLON = 17;
  /** RegularExpression Id. */
  int COMMA = 18;
  /** RegularExpression Id. */
  int EXCLAMATION = 19;
  /** RegularExpression Id. */
  int EQUALS = 20;
  /** RegularExpression Id. */
  int QUESTION = 21;
  /** RegularExpression Id. */
  int QUOTED_LITERAL = 22;
  /** RegularExpression Id. */
  int TEXT = 23;
  /** RegularExpression Id. */
  int STARTCOMMENT = 24;
  /** RegularExpression Id. */
  int ENDCOMMENT = 25;
  /** RegularExpression Id. */
  int COMMENT = 26;
  /** RegularExpression Id. */
  int SLASHSLASH = 27;
  /** RegularExpression Id. */
  int SINGLE_LINE_COMMENT = 28;
  /** RegularExpression Id. */
  int EOL = 29;
  /** RegularExpression Id. */
  int START_DOCTYPE = 30;
  /** RegularExpression Id. */
  int STARTCDATA = 31;
  /** RegularExpression Id. */
  int ENDCDATA = 32;
  /** RegularExpression Id. */
  int CDATA = 33;
  /** RegularExpression Id. */
  int END_DOCTYPE = 34;
  /** RegularExpression Id. */
  int START_DECLARATIONS = 35;
  /** RegularExpression Id. */
  int END_DECLARATIONS = 36;
  /** RegularExpression Id. */
  int DEFINITION = 37;
  /** RegularExpression Id. */
  int END_DEFINITION = 38;

  /** Lexical state. */
  int DEFAULT = 0;
  /** Lexical state. */
  int IN_DOCTYPE = 1;
  /** Lexical state. */
  int IN_COMMENT = 2;
  /** Lexical state. */
  int IN_SINGLE_LINE_COMMENT = 3;
  /** Lexical state. */
  int IN_CDATA = 4;

  /** Literal token values. */
  String[] tokenImage = {
    "<EOF>",
    "<WHITESPACE>",
    "<NAME>",
    "<NAME_CHAR>",
    "<LETTER>",
    "<BASE_CHAR>",
    "<IDEOGRAPHIC>",
    "<COMBINING_CHAR>",
    "<DIGIT>",
    "<EXTENDER>",
    "\"(\"",
    "\")\"",
    "\"{\"",
    "\"}\"",
    "\"[\"",
    "\"]\"",
    "\";\"",
    "\":\"",
    "\",\"",
    "\"!\"",
    "\"=\"",
    "\"?\"",
    "<QUOTED_LITERAL>",
    "<TEXT>",
    "\"--\"",
    "\"--\"",
    "<COMMENT>",
    "\"//\"",
    "<SINGLE_LINE_COMMENT>",
    "<EOL>",
    "\"!DOCTYPE \"",
    "\"<[[\"",
    "\"]]>\"",
    "<CDATA>",
    "\"!\"",
    "\"{\"",
    "\"}\"",
    "<DEFINITION>",
    "\";\"",
    "\"!sml \"",
  };

}
