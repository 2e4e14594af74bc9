import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.midlet.MIDlet;

public class Crystal3o extends MIDlet {

 static class ImageCanvas extends Canvas implements Runnable, CommandListener {
  int mode;
  String[] mes;
  String[][] memo;
  int menx;
  int meny;
  int gameflg1;
  int[] gameflg2;
  final String[] motin;
  final String[] bukin;
  final String[] mahon;
  final String[] bogun;
  final String[] kutun;
  String name2;
  int[] objs;
  int[] objss;
  int[] buki;
  int[] maho;
  int[] bogu;
  int[] kutu;
  int[] itemsyu;
  int[] smescnt;
  String[] smes;

  // Handles the object in slot i being picked up or stepped on.
  public void itemsub(int i) {
   switch (objs[i]) {
    case 8:
     // An equipment pickup only counts if its tier in objss[i] is higher than the current one, so
     // duplicates or lower tiers change nothing. The tier then indexes the name array and must be
     // within its bounds.
     if (buki[0] < objss[i]) {
      buki[0] = objss[i];
      mes[0] = new StringBuffer().append(bukin[buki[0]]).append("\u3092\u5f97\u305f!").toString();
      // gameflg2[34] moves from 3 to 4 only on a real weapon upgrade, not when the weapon is
      // refused.
      if (gameflg2[34] == 3) {
       gameflg2[34] = 4;
      }
     }
     else {
      mes[0] = "\u5fc5\u8981\u306a\u3044\u5263\u306e\u3088\u3046\u3060\u3002";
     }
     mesrtn(0, 20, 20, 12, 0);
     break;
    case 9:
     if (maho[0] < objss[i]) {
      maho[0] = objss[i];
      mes[0] = new StringBuffer().append(mahon[maho[0]]).append("\u3092\u5f97\u305f!").toString();
      if (gameflg2[33] == 5) {
       gameflg2[33] = 6;
      }
     }
     else {
      mes[0] = "\u5fc5\u8981\u306a\u3044\u6756\u306e\u3088\u3046\u3060\u3002";
     }
     mesrtn(0, 20, 20, 12, 0);
     break;
    case 10:
     if (bogu[0] < objss[i]) {
      bogu[0] = objss[i];
      mes[0] = new StringBuffer().append(bogun[bogu[0]]).append("\u3092\u5f97\u305f!").toString();
     }
     else {
      mes[0] = "\u5fc5\u8981\u306a\u3044\u93a7\u306e\u3088\u3046\u3060\u3002";
     }
     mesrtn(0, 20, 20, 12, 0);
     break;
    case 11:
     if (kutu[0] < objss[i]) {
      kutu[0] = objss[i];
      mes[0] = new StringBuffer().append(kutun[kutu[0]]).append("\u3092\u5f97\u305f!").toString();
     }
     else {
      mes[0] = "\u5fc5\u8981\u306a\u3044\u9774\u306e\u3088\u3046\u3060\u3002";
     }
     mesrtn(0, 20, 20, 12, 0);
     break;
    case 12:
     gameflg1++;
     // Clears the 3x4 memo grid and mes[0..3] before the new message is written, so the message is
     // not wiped.
     for (int i1 = 0; i1 < 3; i1++) {
      for (int i2 = 0; i2 < 4; i2++) {
       memo[i1][i2] = " ";
       mes[i2] = " ";
      }
     }
     objdel(3, 0);
     mes[0] = "\uff78\uff98\uff7d\uff80\uff99\u3092\u624b\u306b\u5165\u308c\u305f!";
     mesrtn(0, 18, 50, 12, 0);
     // Only an exact count of 7 switches to mode 1. Counts that pass 7 do not trigger it again.
     if (gameflg1 == 7) {
      mode = 1;
      softset("\uff7e\uff70\uff8c\uff9e", "\u7d42\u4e86");
     }
     break;
    case 13:
     // gameflg2[36] takes priority, and at most one of the two flags advances per pickup.
     if (gameflg2[36] == 1) {
      gameflg2[36] = 2;
     }
     else if (gameflg2[23] == 0) {
      gameflg2[23] = 1;
     }
     motirtn(0, objs[i]);
     mes[0] = "\u9375\u3092\u624b\u306b\u5165\u308c\u305f!";
     mesrtn(0, 15, 50, 12, 0);
     break;
    case 14:
     gameflg2[0] = 2;
     motirtn(0, objs[i]);
     mes[0] = "\u85ac\u8349\u3092\u624b\u306b\u5165\u308c\u305f!";
     mesrtn(0, 17, 50, 12, 0);
     break;
    case 19:
     gameflg2[5] = 1;
     motirtn(0, objs[i]);
     mes[0] = "\uff7a\uff9d\uff8a\uff9f\uff7d\u3092\u624b\u306b\u5165\u308c\u305f!";
     mesrtn(0, 18, 50, 12, 0);
     break;
    case 21:
     gameflg2[7] = 3;
     motirtn(0, objs[i]);
     mes[0] = "\uff8e\uff9e\uff84\uff99\u3092\u624b\u306b\u5165\u308c\u305f!";
     mesrtn(0, 17, 50, 12, 0);
     break;
    case 22:
     gameflg2[8] = 1;
     motirtn(0, objs[i]);
     mes[0] = "\u5143\u6c17\u8c46\u3092\u624b\u306b\u5165\u308c\u305f!";
     mesrtn(0, 19, 50, 12, 0);
     break;
    case 23:
     // The item is added only when motirtn(2, ...) reports 0. Otherwise it stays and the refusal
     // message is shown.
     if (motirtn(2, objs[i]) == 0) {
      motirtn(0, objs[i]);
      mes[0] = "\uff74\uff98\uff78\uff7b\uff70\u3092\u624b\u306b\u5165\u308c\u305f!";
      mesrtn(0, 18, 50, 12, 0);
      break;
     }
     mes[0] = "\uff74\uff98\uff78\uff7b\uff70\u306f2\u500b\u6301\u3066\u307e\u305b\u3093\u3002";
     mesrtn(0, 22, 50, 12, 0);
     break;
    case 25:
     gameflg2[11] = 2;
     motirtn(0, objs[i]);
     mes[0] = "\uff71\uff9d\uff83\uff85\u3092\u624b\u306b\u5165\u308c\u305f!";
     mesrtn(0, 17, 50, 12, 0);
     break;
    case 26:
     gameflg2[12] = 1;
     motirtn(0, objs[i]);
     mes[0] = "\uff99\uff8b\uff9e\uff70\u3092\u624b\u306b\u5165\u308c\u305f!";
     mesrtn(0, 17, 50, 12, 0);
     break;
    case 28:
     gameflg2[14] = 1;
     motirtn(0, objs[i]);
     mes[0] = "\uff97\uff9d\uff8c\uff9f\u3092\u624b\u306b\u5165\u308c\u305f!";
     mesrtn(0, 17, 50, 12, 0);
     break;
    case 30:
     gameflg2[16] = 2;
     motirtn(0, objs[i]);
     mes[0] = "\u982d\u8133\uff8a\uff9f\uff9d\u3092\u624b\u306b\u5165\u308c\u305f!";
     mesrtn(0, 20, 50, 12, 0);
     break;
    case 31:
     gameflg2[19] = 2;
     motirtn(0, objs[i]);
     mes[0] = "\u7802\u6642\u8a08\u3092\u624b\u306b\u5165\u308c\u305f!";
     mesrtn(0, 19, 50, 12, 0);
     break;
    case 32:
     gameflg2[20] = 3;
     motirtn(0, objs[i]);
     mes[0] = "\uff88\uff6f\uff78\uff9a\uff7d\u3092\u624b\u306b\u5165\u308c\u305f!";
     mesrtn(0, 18, 50, 12, 0);
     break;
    case 34:
     gameflg2[22] = 2;
     motirtn(0, objs[i]);
     mes[0] = "\u8a3c\u660e\u66f8\u3092\u624b\u306b\u5165\u308c\u305f!";
     mesrtn(0, 19, 50, 12, 0);
     break;
    case 36:
     // Magic circle: each step advances the quest stage
     if (gameflg2[33] == 1) {
      gameflg2[33] = 2;
      mes[0] = name2;
      mes[1] = "\u9b54\u6cd5\u9663\u304c\u6d88\u3048\u308b\u77ac\u9593";
      mes[2] = "\u5357\u306b\u884c\u3051\u3068\u805e\u3053\u3048\u305f\u3002";
      mesrtn(2, 20, 50, 24, 1);
      break;
     }
     if (gameflg2[33] == 2) {
      gameflg2[33] = 3;
      mes[0] = name2;
      mes[1] = "\u9b54\u6cd5\u9663\u304c\u6d88\u3048\u308b\u77ac\u9593";
      mes[2] = "\u897f\u306b\u884c\u3051\u3068\u805e\u3053\u3048\u305f\u3002";
      mesrtn(2, 20, 50, 24, 1);
      break;
     }
     if (gameflg2[33] == 3) {
      gameflg2[33] = 4;
      mes[0] = name2;
      mes[1] = "\u9b54\u6cd5\u9663\u304c\u6d88\u3048\u308b\u77ac\u9593";
      mes[2] = "\u5317\u306b\u884c\u3051\u3068\u805e\u3053\u3048\u305f\u3002";
      mesrtn(2, 20, 50, 24, 1);
      break;
     }
     if (gameflg2[33] == 4) {
      gameflg2[33] = 5;
      objset(5, 9, 12, 160, 32, 1, 1, 1);
      mes[0] = name2;
      mes[1] = "\u9b54\u6cd5\u9663\u3092\u3092\u8e0f\u3093\u3060\u3089";
      mes[2] = "\u6756\u304c\u73fe\u308c\u305f!";
      mesrtn(2, 18, 50, 24, 0);
      break;
     }
     // Reached for any other value of gameflg2[33], including 0 and the 5 and 6 set elsewhere in
     // this method.
     gameflg2[22] = 5;
     objdel(3, 0);
     mes[0] = name2;
     mes[1] = "\u9b54\u6cd5\u9663\u3092\u8e0f\u3093\u3060\u77ac\u9593";
     mes[2] = "\u3059\u3054\u3044\u5730\u97ff\u304d\u304c\u3057\u3066";
     mes[3] = "\uff84\uff9e\uff71\u304c\u958b\u3044\u305f!";
     mesrtn(3, 18, 50, 24, 1);
     break;
    case 37:
     // gameflg2[44] advances only when this pickup happens at menx 9, meny 0.
     if (menx == 9 && meny == 0 && gameflg2[44] == 1) {
      gameflg2[44] = 2;
     }
     starup();
     mes[0] = name2;
     mes[1] = "\uff7d\uff80\uff70\u3092\u624b\u306b\u5165\u308c\u305f!";
     mesrtn(1, 16, 50, 24, 0);
     break;
    default:
     motirtn(0, objs[i]);
     // The default pickup uses the short message line with a counter of 10 instead of mesrtn.
     smescnt[0] = 10;
     smes[0] = new StringBuffer().append(motin[itemsyu[i]]).append("GET!").toString();
     break;
   }
  }
 }
}
