package com.melnetia.sml;

/** 
 * Token literal values and constants.
 */
public interface XmlParserConstants {

  /** End of File. */
  int EOF = 0;
  /** RegularExpression Id. */
  int NAME_CHAR = 1;
  /** RegularExpression Id. */
  int NAME = 2;
  /** RegularExpression Id. */
  int NAMES = 3;
  /** RegularExpression Id. */
  int NMTOKEN = 4;
  /** RegularExpression Id. */
  int NMTOKENS = 5;
  /** RegularExpression Id. */
  int ENTITY_VALUE = 6;
  /** RegularExpression Id. */
  int ATT_VALUE = 7;
  /** RegularExpression Id. */
  int SYSTEM_LITERAL = 8;
  /** RegularExpression Id. */
  int PUBID_LITERAL = 9;
  /** RegularExpression Id. */
  int PUBID_CHAR = 10;
  /** RegularExpression Id. */
  int CHAR_DATA = 11;
  /** RegularExpression Id. */
  int CHAR_REF = 12;
  /** RegularExpression Id. */
  int REFERENCE = 13;
  /** RegularExpression Id. */
  int ENTITY_REF = 14;
  /** RegularExpression Id. */
  int PE_REFERENCE = 15;
  /** RegularExpression Id. */
  int LETTER = 16;
  /** RegularExpression Id. */
  int BASE_CHAR = 17;
  /** RegularExpression Id. */
  int IDEOGRAPHIC = 18;
  /** RegularExpression Id. */
  int COMBINING_CHAR = 19;
  /** RegularExpression Id. */
  int DIGIT = 20;
  /** RegularExpression Id. */
  int EXTENDER = 21;
  /** RegularExpression Id. */
  int LANGLE = 22;
  /** RegularExpression Id. */
  int ENDTAG = 23;
  /** RegularExpression Id. */
  int STARTPI = 24;
  /** RegularExpression Id. */
  int XMLDECLARATION = 25;
  /** RegularExpression Id. */
  int STARTDOCTYPE = 26;
  /** RegularExpression Id. */
  int STARTCDATA = 27;
  /** RegularExpression Id. */
  int RANGLE = 28;
  /** RegularExpression Id. */
  int CLOSEDTAG = 29;
  /** RegularExpression Id. */
  int ENDPI = 30;
  /** RegularExpression Id. */
  int WHITESPACE = 31;
  /** RegularExpression Id. */
  int ENDCDATA = 32;
  /** RegularExpression Id. */
  int CDATA = 33;
  /** RegularExpression Id. */
  int START_DECLARATION = 34;
  /** RegularExpression Id. */
  int ENDDOCTYPE = 35;
  /** RegularExpression Id. */
  int LBRACKET = 36;
  /** RegularExpression Id. */
  int RBRACKET = 37;
  /** RegularExpression Id. */
  int END_DECLARATION = 38;
  /** RegularExpression Id. */
  int DECLARATION = 39;
  /** RegularExpression Id. */
  int EQUALS = 40;
  /** RegularExpression Id. */
  int LITERAL = 41;
  /** RegularExpression Id. */
  int IDENTIFIER = 42;
  /** RegularExpression Id. */
  int STARTCOMMENT = 43;
  /** RegularExpression Id. */
  int ENDCOMMENT = 44;
  /** RegularExpression Id. */
  int COMMENT = 45;
  /** RegularExpression Id. */
  int TEXT = 46;

  /** Lexical state. */
  int DEFAULT = 0;
  /** Lexical state. */
  int IN_MIXED = 1;
  /** Lexical state. */
  int IN_MARKUP = 2;
  /** Lexical state. */
  int IN_DOCTYPE = 3;
  /** Lexical state. */
  int IN_CDATA = 4;
  /** Lexical state. */
  int IN_DECLARATION = 5;
  /** Lexical state. */
  int IN_COMMENT = 6;

  /** Literal token values. */
  String[] tokenImage = {
    "<EOF>",
    "<NAME_CHAR>",
    "<NAME>",
    "<NAMES>",
    "<NMTOKEN>",
    "<NMTOKENS>",
    "<ENTITY_VALUE>",
    "<ATT_VALUE>",
    "<SYSTEM_LITERAL>",
    "<PUBID_LITERAL>",
    "<PUBID_CHAR>",
    "<CHAR_DATA>",
    "<CHAR_REF>",
    "<REFERENCE>",
    "<ENTITY_REF>",
    "<PE_REFERENCE>",
    "<LETTER>",
    "<BASE_CHAR>",
    "<IDEOGRAPHIC>",
    "<COMBINING_CHAR>",
    "<DIGIT>",
    "<EXTENDER>",
    "\"<\"",
    "\"</\"",
    "\"<?\"",
    "<XMLDECLARATION>",
    "\"<!DOCTYPE\"",
    "\"<![CDATA[\"",
    "\">\"",
    "\"/>\"",
    "\"?>\"",
    "<WHITESPACE>",
    "\"]]>\"",
    "<CDATA>",
    "\"<!\"",
    "\">\"",
    "\"[\"",
    "\"]\"",
    "\">\"",
    "<DECLARATION>",
    "\"=\"",
    "<LITERAL>",
    "<IDENTIFIER>",
    "\"<!--\"",
    "\"-->\"",
    "<COMMENT>",
    "<TEXT>",
  };

}
