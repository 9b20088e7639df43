/*
 * Holds token-kind numbers and lexical-state numbers for an SML reader, plus tokenImage, whose
 * entry at each token kind is that token's display text. For example, LBRACE is 16 and
 * tokenImage[16] is "{".
 */
package com.melnetia.sml.sax;

public interface SMLReaderConstants {

  int EOF = 0;
  int NAME = 6;
  int NAME_CHAR = 7;
  int LETTER = 8;
  int BASE_CHAR = 9;
  int IDEOGRAPHIC = 10;
  int COMBINING_CHAR = 11;
  int DIGIT = 12;
  int EXTENDER = 13;
  int LPAREN = 14;
  int RPAREN = 15;
  int LBRACE = 16;
  int RBRACE = 17;
  int LBRACKET = 18;
  int RBRACKET = 19;
  int SEMICOLON = 20;
  int COLON = 21;
  int COLONEQUALS = 22;
  int COMMA = 23;
  int EXCLAMATION = 24;
  int EQUALS = 25;
  int QUESTION = 26;
  int QUOTED_LITERAL = 27;
  int VALUE = 28;
  int VALUE_CHAR = 29;
  int SPECIAL_VALUE_CHAR = 30;
  int STARTCOMMENT = 31;
  int SLASHSLASH = 32;
  int ENDCOMMENT = 33;
  int COMMENT = 34;
  int SINGLE_LINE_COMMENT = 35;
  int EOL = 36;
  int START_DOCTYPE = 37;
  int STARTCDATA = 38;
  int ENDCDATA = 39;
  int CDATA = 40;
  int END_DOCTYPE = 41;
  int START_DECLARATIONS = 42;
  int END_DECLARATIONS = 43;
  int DEFINITION = 44;
  int END_DEFINITION = 45;

  /**
   * Lexical states are numbered separately from token kinds, so DEFAULT and EOF both being 0 is
   * not a clash.
   */
  int DEFAULT = 0;
  int IN_DOCTYPE = 1;
  int IN_COMMENT = 2;
  int IN_SINGLE_LINE_COMMENT = 3;
  int IN_CDATA = 4;

  /**
   * Entries 1 to 5 are whitespace tokens with no named constant, and the last entry, index 46
   * ("!sml "), has none either. Some texts appear under two kinds: "{" is both LBRACE (16) and
   * START_DECLARATIONS (42), and "--" is both STARTCOMMENT and ENDCOMMENT.
   */
  String[] tokenImage= {
    "<EOF>",
    "\" \"",
    "\"\\t\"",
    "\"\\n\"",
    "\"\\r\"",
    "\"\\f\"",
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
    "\":=\"",
    "\",\"",
    "\"!\"",
    "\"=\"",
    "\"?\"",
    "<QUOTED_LITERAL>",
    "<VALUE>",
    "<VALUE_CHAR>",
    "<SPECIAL_VALUE_CHAR>",
    "\"--\"",
    "\"//\"",
    "\"--\"",
    "<COMMENT>",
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
