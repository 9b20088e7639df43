package com.melnetia.sml;

import java.util.List;

import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;

/**
 * Receives the macros an SML reader finds, and writes their SAX events.
 */
public interface MacroHandler {
  /**
   * Args may mix strings and nested lists; a parameter list arrives as a list.
   */
  void startMacro(String uri, String localName, String qName, List args, ContentHandler handler) throws SAXException;
  void endMacro(String uri, String localName, String qName, ContentHandler handler) throws SAXException;
}
