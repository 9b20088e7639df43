!sml version=1.0!
!DOCTYPE doc { ENTITY nbsp "&#160;"; }!
-- inline comment --
!target data!
doc a="x\"y" n=1{
  empty; pair{} // line comment
  "t \\ \" < &amp; & ""b"<[[ <x> ]]>
}
