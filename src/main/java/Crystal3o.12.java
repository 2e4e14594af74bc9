import java.util.Random;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class Crystal3o extends MIDlet {

  static class ImageCanvas extends Canvas implements Runnable, CommandListener {
    boolean kidof;
    Image[] images;
    Random rand;
    int opencnt;
    int crcnt;
    int mode;
    int firstf;
    int firstcnt;
    int snd;
    int wait;
    boolean jikim;
    int[] strx;
    int[] stry;
    int base;
    boolean menuf;
    int menuid;
    int menusu;
    int menux;
    int menuy;
    int menujx;
    String menuti;
    int menutii;
    String[] menuko;
    boolean mesf;
    int mesgyou;
    int mescnt;
    int mesy;
    int memoji;
    String[] mes;
    String[][] memo;
    int titlecnt;
    boolean rest;
    boolean itemf;
    int item1;
    int menx;
    int meny;
    int mapf;
    int mapf2;
    int gameflg1;
    int[] gameflg2;
    int kati;
    int make;
    int ptime;//0.1秒単位の経過時間
    boolean rankf;
    String rank;
    String zenrank;
    int star;
    int[] kifu;
    int[] moti;
    final String[] motin;
    final int[] motiga;
    final String[] bukin;
    final int[] bukit;
    final String[] mahon;
    final String[] bogun;
    final int[] bogut;
    final String[] kutun;
    final int[] kutut;
    String name2;
    boolean objf[];//object on/off
    int[] jikimuki;//主人公の向き
    int[] objga;//ｸﾞﾗﾌｨｯｸ
    int[] objx;//座標ﾖｺ
    int[] objy;//座標ﾀﾃ
    int[] objxs;//ｻｲｽﾞﾖｺ
    int[] objys;//ｻｲｽﾞﾀﾃ
    int[] objt;
    int[] lv;//ﾚﾍﾞﾙ
    int[] exp;//EXP
    int[] nexp;//次ﾚﾍﾞﾙEXP
    int[] mhp;//最大HP
    int[] hp;//HP
    int[] mmp;//最大MP
    int[] mp;//MP
    int[] str;//攻撃力
    int[] def;//防御力
    int[] mag;//魔法力
    int[] agl;//機動力
    int[] gold;//所持金
    int[] buki;//装備
    int[] maho;//装備
    int[] bogu;//装備
    int[] kutu;//装備
    int[] dam;//ダメージ表示
    int[] damcnt;
    int[] itemritu;
    int[] itemsyu;
    int[] itemsyu2;
    int[] smescnt;
    String[] smes;//台詞表示
    int[] doku;//毒化
    int[] conf;//混乱
    int[] prtcnt;
    int[] bricnt;
    int[] frzcnt;
    int[] spdcnt;
    int[] bakucnt;
    int[] bakux;
    int[] bakuy;
    boolean tamaf[];//弾用
    int tamax[];//弾用
    int tamay[];//弾用
    int tamaxs[];//弾用
    int tamays[];//弾用
    int tamas[];//弾の種類
    boolean frzf;
    boolean sysf;//システム画面用
    boolean innf;//宿屋画面
    boolean shopf;//店画面
    boolean soubif;//装備画面
    boolean sontyof;//村長画面
    int tempss;
    boolean slotf;//スロット
    int bet;
    boolean strt;
    boolean stop1;
    boolean stop2;
    boolean stop3;
    int deme1;
    int deme2;
    int deme3;
    int getep;
    String slmes;

    /**
     * Paint also advances game state: it counts down the speech, status, damage, explosion,
     * message and title timers, moves the ending text, and settles slot results. Each repaint is
     * one tick, so extra or skipped repaints change game timing.
     */
    public void paint(Graphics g) {
      g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
      // While wait or firstf is nonzero, only the init or loading screen is drawn and the game is
      // not. In any other case in this branch nothing is drawn at all.
      if(wait!=0 || firstf!=0){
        if(kidof==true){
          g.setColor(0,0,0);
          // This clears a fixed 240×240 area rather than the canvas size.
          g.fillRect(0,0,240,240);
          g.setColor(255,255,255);
          g.drawString("ﾃﾞｰﾀ初期化をしています。",48,120,4|0x20);
          g.drawString("しばらくお待ちください。",48,140,4|0x20);
        }else if(firstf==1){
          g.setColor(0,0,0);
          g.fillRect(0,0,this.getWidth(),this.getHeight());
          g.setColor(255,255,255);
          // Text is anchored LEFT|BOTTOM (4|0x20) and images LEFT|TOP (4|0x10). base shifts every
          // text line vertically.
          g.drawString("NOW LOADING",87,120+base,4|0x20);
          g.setColor(255,255,255);
          g.fillRect(68,140,104,10);
          g.setColor(0,0,0);
          g.fillRect(70,142,100,6);
          g.setColor(0,255,0);
          // The green fill is firstcnt px wide inside a 100-px track, so 0–100 covers the bar.
          g.fillRect(70,142,firstcnt,6);
        }
        return;
      }
      g.setColor(0,0,0);
      g.fillRect(0,0,this.getWidth(),this.getHeight());
      if(mode==0){for(int i=0;i<15;i++){for(int j=0;j<13;j++){
        switch(mapf){
          case 0:g.drawImage(images[9],i*16,j*16,4|0x10);break;
          case 1:g.drawImage(images[37],i*16,j*16,4|0x10);break;
          case 2:g.drawImage(images[40],i*16,j*16,4|0x10);break;
          case 3:g.drawImage(images[38],i*16,j*16,4|0x10);break;
          default:break;
        }
      }}
      // Slots are drawn from 19 down to 0, so lower indices land on top. The hero (slot 0) is
      // drawn again later above everything. Shots for slot i are drawn in the same pass: slot 0
      // uses kinds 0/1 and the others use 2/3.
      for(int i=19;i>-1;i--){if(objf[i]==true){
        // Walking objects alternate between frames objga and objga+1 with jikim. While paused or
        // frozen they hold the first frame.
        if(objt[i]==1||objt[i]==2){if((jikim==true && rest==false) || frzcnt[i]>0){g.drawImage(images[objga[i]],objx[i],objy[i],4|0x10);}else{g.drawImage(images[objga[i]+1],objx[i],objy[i],4|0x10);}}
        if(objt[i]==4 || objt[i]==5){g.drawImage(images[objga[i]],objx[i],objy[i],4|0x10);}
        if(smescnt[i]>0){if(mapf==2){g.setColor(0,0,0);}else{g.setColor(255,255,0);}
          // The y position is objy + smescnt - 20, so the line rises 1 px per tick as the count
          // runs down. The count freezes while rest is set.
          g.drawString(smes[i],objx[i],objy[i]+smescnt[i]-10-10+base,4|0x20);if(rest==false){smescnt[i]--;}}
      }
      if(tamaf[i]){
      if(i==0){
      switch(tamas[i]){
        case 0:
          if(mapf==2){g.setColor(0,0,0);}else{g.setColor(255,255,0);}
          g.fillRect(tamax[0],tamay[0],tamaxs[0],tamays[0]);
          switch(maho[0]){
          case 1:g.setColor(255,0,0);break;
          case 2:g.setColor(0,255,255);break;
          case 3:g.setColor(120,0,0);break;
          case 4:g.setColor(255,255,255);break;
          case 5:g.setColor(0,255,255);break;
          case 6:g.setColor(120,120,0);break;
          case 7:g.setColor(192,192,192);break;
          case 8:g.setColor(0,0,255);break;
          case 9:g.setColor(120,0,0);break;
          case 10:g.setColor(255,0,0);break;
          case 11:g.setColor(255,0,255);break;
          case 12:g.setColor(0,0,120);break;
          case 13:g.setColor(0,255,0);break;
          case 14:g.setColor(0,120,0);break;
          case 15:g.setColor(120,120,120);break;
        default:break;}
          g.fillRect(tamax[0]+1,tamay[0]+1,tamaxs[0]-2,tamays[0]-2);
          break;
        case 1:
          g.setColor(0,255,0);
          g.fillRect(tamax[0],tamay[0],tamaxs[0],tamays[0]);
          break;
        default:break;
      }}else{
      switch(tamas[i]){
        case 2:
          if(mapf==2){g.setColor(0,0,0);}else{g.setColor(255,255,0);}
          g.fillRect(tamax[i],tamay[i],tamaxs[i],tamays[i]);
          g.setColor(120,0,120);
          g.fillRect(tamax[i]+1,tamay[i]+1,tamaxs[i]-2,tamays[i]-2);
          break;
        case 3:
          g.setColor(0,255,0);
          g.fillRect(tamax[i],tamay[i],tamaxs[i],tamays[i]);
          break;
        default:break;
      }}
      }
      }
      //状態効果のアイコン（偶数カウントで点滅）
      for(int i=19;i>-1;i--){
      if(bricnt[i]>0 && objf[i]==true){if(rest==false)bricnt[i]--;
        // The counter is decremented before this test, so the icon is hidden on even values up to
        // 20. It stays steady above 20 and blinks only during its last 20 ticks. Odd values and
        // values above 20 draw it.
        if(bricnt[i]!=2&&bricnt[i]!=4&&bricnt[i]!=6&&bricnt[i]!=8&&bricnt[i]!=10&&bricnt[i]!=12&&bricnt[i]!=14&&bricnt[i]!=16&&bricnt[i]!=18&&bricnt[i]!=20)
        g.drawImage(images[48],objx[i]+objxs[i]/2-16,objy[i]+objys[i]/2-16,4|0x10);}
      if(frzcnt[i]>0 && objf[i]==true){if(rest==false)frzcnt[i]--;
        if(frzcnt[i]!=2&&frzcnt[i]!=4&&frzcnt[i]!=6&&frzcnt[i]!=8&&frzcnt[i]!=10&&frzcnt[i]!=12&&frzcnt[i]!=14&&frzcnt[i]!=16&&frzcnt[i]!=18&&frzcnt[i]!=20)
        g.drawImage(images[47],objx[i]+objxs[i]/2-16,objy[i]+objys[i]/2-16,4|0x10);}
      if(spdcnt[i]>0 && objf[i]==true){if(rest==false)spdcnt[i]--;
        if(spdcnt[i]!=2&&spdcnt[i]!=4&&spdcnt[i]!=6&&spdcnt[i]!=8&&spdcnt[i]!=10&&spdcnt[i]!=12&&spdcnt[i]!=14&&spdcnt[i]!=16&&spdcnt[i]!=18&&spdcnt[i]!=20)
        g.drawImage(images[41],objx[i]+objxs[i]/2-16,objy[i]+objys[i]/2-16,4|0x10);}
      if(prtcnt[i]>0 && objf[i]==true){if(rest==false)prtcnt[i]--;
        if(prtcnt[i]!=2&&prtcnt[i]!=4&&prtcnt[i]!=6&&prtcnt[i]!=8&&prtcnt[i]!=10&&prtcnt[i]!=12&&prtcnt[i]!=14&&prtcnt[i]!=16&&prtcnt[i]!=18&&prtcnt[i]!=20)
        g.drawImage(images[46],objx[i]+objxs[i]/2-16,objy[i]+objys[i]/2-16,4|0x10);}
      if(damcnt[i]>0){if(mapf==2){g.setColor(0,0,0);}else{g.setColor(255,255,255);}
        // The damage number moves up 2 px per tick as damcnt falls.
        g.drawString(dam[i]+"",objx[i],objy[i]+damcnt[i]*2-5+base,4|0x20);if(rest==false)damcnt[i]--;}
      }
      if(objf[0]==true){
        if(itemf==true){
          if(mapf==2){g.setColor(0,0,0);}else{g.setColor(255,255,255);}
          g.drawString(motin[moti[item1]],objx[0]+18,objy[0]-2+base,4|0x20);
          g.drawImage(images[motiga[moti[item1]]],objx[0],objy[0]-16,4|0x10);}
        if(frzf==true){
          if(mapf==2){g.setColor(0,0,0);}else{g.setColor(255,255,255);}
          g.drawString(motin[7],objx[0]+18,objy[0]-2+base,4|0x20);
          g.drawImage(images[motiga[7]],objx[0],objy[0]-16,4|0x10);}
        // The direction values follow the keypad in the help screen: 2 up, 4 left, 6 right, 8
        // down. Any other value draws no hero.
        switch(jikimuki[0]){
          case 8:if(jikim==false && frzcnt[0]<=0){g.drawImage(images[2],objx[0],objy[0],4|0x10);}
          else{g.drawImage(images[1],objx[0],objy[0],4|0x10);};break;
          case 4:if(jikim==false && frzcnt[0]<=0){g.drawImage(images[6],objx[0],objy[0],4|0x10);}
          else{g.drawImage(images[5],objx[0],objy[0],4|0x10);};break;
          case 6:if(jikim==false && frzcnt[0]<=0){g.drawImage(images[8],objx[0],objy[0],4|0x10);}
          else{g.drawImage(images[7],objx[0],objy[0],4|0x10);};break;
          case 2:if(jikim==false && frzcnt[0]<=0){g.drawImage(images[4],objx[0],objy[0],4|0x10);}
          else{g.drawImage(images[3],objx[0],objy[0],4|0x10);};break;
          default:break;
        }
      }
      for(int i=19;i>-1;i--){
        // An explosion lasts bakucnt ticks. Above 4 it shows the first burst with the EXP gain,
        // and in the last 4 it shows the gold. Unlike the other timers, this countdown runs even
        // while rest is set.
        if(bakucnt[i]>0){
          if(bakucnt[i]>4){
            g.drawImage(images[44],bakux[i],bakuy[i],4|0x10);
            if(mapf==2){g.setColor(0,0,255);}else{g.setColor(0,255,0);}
            if(i!=0)g.drawString(exp[i]+"EXP",bakux[i],bakuy[i]+bakucnt[i]*2-12+base,4|0x20);
          }else{
            g.drawImage(images[45],bakux[i],bakuy[i],4|0x10);
            if(mapf==2){g.setColor(255,0,0);}else{g.setColor(255,255,0);}
            if(i!=0)g.drawString(gold[i]+"G",bakux[i],bakuy[i]+bakucnt[i]*2-12+base,4|0x20);
          }
          bakucnt[i]--;
          if(bakucnt[i]==0){
          // When the hero's own explosion ends, the game switches to the game-over screen (mode
          // 2).
          if(i==0){mode=2;mapf2=99;bgmrtn(0);softset("ﾛｰﾄﾞ","終了");}else{
          if(itemritu[i]==99){objset(5,itemsyu[i],itemsyu2[i],bakux[i],bakuy[i], 1,1,1);//必ずアイテムをドロップ
          }else{
          // When itemritu is n ≥ 2, abs(nextInt % n) equals 1 about once in n kills, since both +1
          // and -1 remainders count. n must not be 0. 99 skips the draw and always drops.
          if(Math.abs(rand.nextInt()%itemritu[i])==1){objset(5,itemsyu[i],itemsyu2[i],bakux[i],bakuy[i], 1,1,1);//アイテムドロップ抽選
          }}
          }}
        }
      }
      // The bottom 32 px (y 208–239) are tiled as a 5-tile status panel at x 0–79 and a 10-tile
      // item panel at x 80–239.
      for(int i=0;i<2;i++){for(int j=0;j<5;j++){g.drawImage(images[22],j*16,240-32+16*i,4|0x10);}}
      for(int i=0;i<2;i++){for(int j=0;j<10;j++){g.drawImage(images[10],80+j*16,240-32+16*i,4|0x10);}}
      if(doku[0]==1){g.drawImage(images[35],1,197,4|0x10);}
      if(conf[0]==1){g.drawImage(images[36],14,197,4|0x10);}
      g.setColor(255,255,0);g.fillRect(4,225,30,10);g.setColor(0,0,0);g.fillRect(6,227,26,6);
      g.drawImage(images[23],5,211,4|0x10);
      // Negative HP is written back as 0 before drawing. The bar is hp*26/mhp pixels wide, so mhp
      // must not be 0. For example, hp 50 and mhp 200 give 6 px.
      g.setColor(255,0,0);if(hp[0]<0){hp[0]=0;}g.fillRect(6,227,hp[0]*26/mhp[0],6);
      g.setColor(255,255,0);g.fillRect(43,225,30,10);g.setColor(0,0,0);g.fillRect(45,227,26,6);
      g.drawImage(images[24],40,211,4|0x10);
      // This is the same 26-pixel scaling for MP; mmp must not be 0.
      g.setColor(0,120,0);if(mp[0]<0){mp[0]=0;}g.fillRect(45,227,mp[0]*26/mmp[0],6);
      // There are 20 inventory slots, 10 per row at y 208 and 224. A moti value of 0 means an
      // empty slot.
      for(int l=0;l<20;l++){if(moti[l]>0){if(l<10){g.drawImage(images[motiga[moti[l]]],80+16*l,208,4|0x10);}else{g.drawImage(images[motiga[moti[l]]],80+16*(l-10),224,4|0x10);}}}
      if(itemf==true){g.setColor(255,0,0);
        if(item1<10){
          // This outlines the selected slot with a 16×16 box.
          g.drawLine(80+item1*16,208,95+item1*16,208);g.drawLine(80+item1*16,208,80+item1*16,223);g.drawLine(95+item1*16,208,95+item1*16,223);g.drawLine(80+item1*16,223,95+item1*16,223);
        }else{
          g.drawLine(80+(item1-10)*16,224,95+(item1-10)*16,224);g.drawLine(80+(item1-10)*16,224,80+(item1-10)*16,239);g.drawLine(95+(item1-10)*16,224,95+(item1-10)*16,239);g.drawLine(80+(item1-10)*16,239,95+(item1-10)*16,239);
        }
      }
      }
      if(mode==1){
      if(opencnt==0){
        // Text stays white until crcnt reaches 30, then drops to 255-crcnt*5: 105 at 30 and 30 at
        // 45. After 45 the next page starts and wait holds a blank pause.
        if(crcnt<30){g.setColor(255,255,255);}else{g.setColor(255-crcnt*5,255-crcnt*5,255-crcnt*5);}
        g.drawString("人の弱さをｴﾈﾙｷﾞｰに",36,50,4|0x20);g.drawString("変えてｳﾗﾇｽは復活した。",36,80,4|0x20);
        crcnt++;if(crcnt>45){crcnt=0;opencnt++;g.setColor(0,0,0);g.fillRect(0,0,this.getWidth(),this.getHeight());wait=20;}
      }else if(opencnt==1){
        if(crcnt<30){g.setColor(255,255,255);}else{g.setColor(255-crcnt*5,255-crcnt*5,255-crcnt*5);}
        g.drawString("厳しい時代には苦悩や",36,50,4|0x20);g.drawString("悲しみが溢れてしまう。",36,80,4|0x20);
        crcnt++;if(crcnt>45){crcnt=0;opencnt++;g.setColor(0,0,0);g.fillRect(0,0,this.getWidth(),this.getHeight());wait=20;}
      }else if(opencnt==2){
        if(crcnt<30){g.setColor(255,255,255);}else{g.setColor(255-crcnt*5,255-crcnt*5,255-crcnt*5);}
        g.drawString("そんな時代こそ前向きな気持を",36,50,4|0x20);g.drawString("持つことが悪の復活を防ぐ唯一",36,80,4|0x20);
        g.drawString("の手段なのかもしれない。",36,110,4|0x20);
        crcnt++;if(crcnt>45){crcnt=0;opencnt++;g.setColor(0,0,0);g.fillRect(0,0,this.getWidth(),this.getHeight());wait=30;}
      }else if(opencnt==3){
        // The last page has no counter and stays up.
        g.setColor(255,255,255);g.drawString("The End",99,100,4|0x20);g.drawString("2009 yuki",93,150,4|0x20);
      }
      }
      if(mode==2){g.setColor(255,255,255);g.drawString(name2+"は力尽きた",72,100,4|0x20);}
      if(titlecnt>0){g.drawImage(images[0],0,50,4|0x10);g.setColor(255,255,255);g.drawString("2009 yuki",93,165+base,4|0x20);titlecnt--;}
      if(menuf){
        // The menu width is 6 px per character of menujx. menusu is the last item's index, so the
        // height covers menusu+1 items plus the title.
        g.setColor(255,255,255);g.fillRect(5+menux,5+menuy,menujx*6+10,(menusu+2)*12+10);
        for(int i=0;i<(menusu+2)*12+6;i++){g.setColor(0,0,255-i);g.drawLine(7+menux,7+menuy+i,7+menux+menujx*6+5,7+menuy+i);}
        // The highlight row follows menuid at 12 px per item, below the title.
        g.setColor(0,255,255);g.fillRect(8+menux,21+(menuid*12)+menuy,menujx*6+3,12);
        g.setColor(0,255,0);
        g.drawString(menuti,strx[menutii]+menux,stry[0]+menuy+base,4|0x20);
        g.setColor(255,255,255);
        for(int i=0;i<=menusu;i++){g.drawString(menuko[i],strx[0]+menux,stry[i+1]+menuy+base,4|0x20);}
        if(shopf||soubif||innf){
          g.setColor(255,255,255);g.fillRect(10,140,100,30);
          for(int i=0;i<26;i++){
            g.setColor(0,0,255-i*5);g.drawLine(12,142+i,107,142+i);
          }
          g.setColor(255,255,255);g.drawString("所持金："+gold[0]+"G",15,160+base,4|0x20);
          if(soubif){
          g.fillRect(130,10,100,85);
          for(int i=0;i<81;i++){g.setColor(0,0,255-i*2);g.drawLine(132,12+i,227,12+i);}
          g.setColor(255,255,0);g.drawString(name2+"の装備",strx[20]+5,stry[0]+5+base,4|0x20);
          g.setColor(255,255,255);g.drawString("剣 "+bukin[buki[0]],strx[20]+5,stry[1]+5+base,4|0x20);
          g.drawString("杖 "+mahon[maho[0]],strx[20]+5,stry[2]+5+base,4|0x20);
          g.drawString("鎧 "+bogun[bogu[0]],strx[20]+5,stry[3]+5+base,4|0x20);
          g.drawString("靴 "+kutun[kutu[0]],strx[20]+5,stry[4]+5+base,4|0x20);
          }
        }
        // Once gameflg1 exceeds 6, the donation panel, win/loss counts and stars replace the
        // earlier displays.
        if(gameflg1>6 &&sontyof){
          g.setColor(255,255,255);g.fillRect(10,140,100,60);
          for(int i=0;i<56;i++){g.setColor(0,0,255-i*4);g.drawLine(12,142+i,107,142+i);}
          g.setColor(255,255,255);
          // tempss is 1-based here, so 0 would index kifu[-1].
          g.drawString("この村の寄付額",15,160+base,4|0x20);g.drawString(kifu[tempss-1]+"G",15,175+base,4|0x20);
          g.drawString("一口10000Gです。",15,190+base,4|0x20);
          g.fillRect(10,100,100,30);for(int i=0;i<26;i++){g.setColor(0,0,255-i*5);g.drawLine(12,102+i,107,102+i);}
          g.setColor(255,255,255);g.drawString("所持金："+gold[0]+"G",15,120+base,4|0x20);
        }
      }
      if(sysf&&menuid==2){
        g.setColor(255,255,255);g.fillRect(5,5,135,165);for(int i=0;i<161;i++){g.setColor(0,0,255-i);g.drawLine(7,7+i,137,7+i);}
        g.setColor(255,255,0);g.drawString(name2+"のｽﾃｲﾀｽ",strx[5],stry[0]+base,4|0x20);
        g.setColor(255,255,255);g.drawString("Lv："+lv[0],strx[0],stry[1]+base,4|0x20);
        g.setColor(255,255,255);
        if(doku[0]==1 && conf[0]==0){g.setColor(120,0,120);g.drawString("毒化",strx[0],stry[2],4|0x20);}
        else if(doku[0]==0 && conf[0]==1){g.setColor(255,255,0);g.drawString("混乱",strx[0],stry[2],4|0x20);}
        else if(doku[0]==1 && conf[0]==1){g.setColor(120,0,120);g.drawString("毒",strx[0],stry[2],4|0x20);g.setColor(255,255,0);g.drawString("乱",strx[2],stry[2],4|0x20);}
        g.setColor(255,255,255);g.drawString("HP/MAX："+hp[0]+"/"+mhp[0],strx[0],stry[3]+base,4|0x20);
        g.drawString("MP/MAX："+mp[0]+"/"+mmp[0],strx[0],stry[4]+base,4|0x20);
        g.drawString("経験値："+exp[0],strx[0],stry[5]+base,4|0x20);
        g.drawString("ｱｯﾌﾟ値："+(nexp[0]-exp[0]),strx[0],stry[6]+base,4|0x20);
        g.drawString("攻撃力："+(str[0]+bukit[buki[0]]),strx[0],stry[7]+base,4|0x20);
        g.drawString("魔法力："+mag[0],strx[0],stry[8]+base,4|0x20);
        g.drawString("防御力："+(def[0]+bogut[bogu[0]]),strx[0],stry[9]+base,4|0x20);
        g.drawString("機動力："+(agl[0]+kutut[kutu[0]]),strx[0],stry[10]+base,4|0x20);
        int syok=0;
        for(int i=0;i<50;i++){syok+=gameflg2[i];}
        int gkin=syok+gameflg1;
        int ptimem,ptimeh;
        // ptime is in tenths of a second. For example, 45000 gives 4500 s, shown as 1 h 15 min.
        ptimeh=ptime/10/3600;ptimem=(ptime/10-ptimeh*3600)/60;//プレイ時間の計算
        // gkin adds the 50 gameflg2 flags to gameflg1. 73 counts as 100%, so gkin 36 shows 49%.
        g.drawString("積算："+ptimeh+"時間"+ptimem+"分 "+(gkin*100/73)+"%",strx[0],stry[12]+base,4|0x20);
        if(gameflg1>6){
          g.drawString("勝ち："+kati,strx[11],stry[1]+base,4|0x20);
          g.drawString("負け："+make,strx[11],stry[2]+base,4|0x20);
        }
      }
      if(sysf&&menuid==3){
        g.setColor(255,255,255);g.fillRect(10,10,140,160);for(int i=0;i<156;i++){g.setColor(0,0,255-i);g.drawLine(12,12+i,147,12+i);}
        g.setColor(255,255,0);g.drawString(name2+"の持ち物",strx[5]+5,stry[0]+5+base,4|0x20);
        g.setColor(255,255,255);
        // Equipment indices above 9 are drawn in red.
        if(buki[0]>9){g.setColor(255,0,0);}else{g.setColor(255,255,255);}g.drawImage(images[66],15,27,4|0x10);g.drawString(bukin[buki[0]],37,40+base,4|0x20);
        if(maho[0]>9){g.setColor(255,0,0);}else{g.setColor(255,255,255);}g.drawImage(images[67],15,43,4|0x10);g.drawString(mahon[maho[0]],37,57+base,4|0x20);
        if(bogu[0]>9){g.setColor(255,0,0);}else{g.setColor(255,255,255);}g.drawImage(images[68],15,61,4|0x10);g.drawString(bogun[bogu[0]],37,74+base,4|0x20);
        if(kutu[0]>9){g.setColor(255,0,0);}else{g.setColor(255,255,255);}g.drawImage(images[69],15,78,4|0x10);g.drawString(kutun[kutu[0]],37,91+base,4|0x20);
        g.setColor(255,255,255);g.drawString("お金　"+gold[0]+"G",strx[0]+5,stry[7]+5+base,4|0x20);
        if(gameflg1>6){
          g.drawString("スター"+star+"個",strx[0]+5,stry[8]+5+base,4|0x20);
          // Only the first 16 stars are drawn, 8 per row.
          for(int i=0;i<star;i++){if(i<16){if(i<8){g.drawImage(images[155],12+16*i,123,4|0x10);}else{g.drawImage(images[155],12+16*(i-8),140,4|0x10);}}}
          }else{
          g.drawString("クリスタル"+gameflg1+"個",strx[0]+5,stry[8]+5+base,4|0x20);
          for(int i=0;i<gameflg1;i++){g.drawImage(images[70],12+16*i,123,4|0x10);}
        }
      }
      if(sysf&&menuid==4){
        g.setColor(255,255,255);g.fillRect(10,10,140,166);for(int i=0;i<162;i++){g.setColor(0,0,255-i);g.drawLine(12,12+i,147,12+i);}
        g.setColor(255,255,0);g.drawString(name2+"のメモ",strx[5]+5,stry[0]+5+base,4|0x20);
        g.setColor(255,255,255);g.drawLine(12,28,147,28);
        g.drawLine(12,76,147,76);
        g.drawLine(12,124,147,124);
        for(int i=0;i<3;i++){
          for(int j=0;j<4;j++){g.drawString(memo[i][j],strx[0]+5,stry[j+i*4+1]+7+base,4|0x20);}
        }
      }
      if(rankf&&menuid==5){
        g.setColor(255,255,255);g.fillRect(10,10,140,80);for(int i=0;i<76;i++){g.setColor(0,0,255-i*2);g.drawLine(12,12+i,147,12+i);}
        g.setColor(0,255,0);g.drawString(name2+"のランキング",strx[0]+5,stry[0]+5+base,4|0x20);
        g.setColor(255,255,255);g.drawString("今回：",strx[0]+5,stry[2]+5+base,4|0x20);g.drawString(rank,strx[0]+5,stry[3]+5+base,4|0x20);
        g.drawString("前回：",strx[0]+5,stry[4]+5+base,4|0x20);g.drawString(zenrank,strx[0]+5,stry[5]+5+base,4|0x20);
      }
      if(sysf&&menuid==9){
        g.setColor(255,255,255);g.fillRect(10,10,140,166);for(int i=0;i<162;i++){g.setColor(0,0,255-i);g.drawLine(12,12+i,147,12+i);}
        g.setColor(255,255,0);g.drawString("遊び方",strx[8]+5,stry[0]+5+base,4|0x20);
        g.setColor(255,255,255);
        g.setColor(255,255,0);g.drawString("＊ｷｰ操作＊",strx[6]+5,stry[1]+5+base,4|0x20);
        g.setColor(255,255,255);
        g.drawString("←or4：左   →or6：右",strx[0]+5,stry[2]+5+base,4|0x20);
        g.drawString("↑or2：上   ↓or8：下",strx[0]+5,stry[3]+5+base,4|0x20);
        g.drawString("中or5：魔法、選択",strx[0]+5,stry[4]+5+base,4|0x20);
        g.setColor(255,255,0);g.drawString("＊ｱｲﾃﾑ＊",strx[6]+5,stry[5]+5+base,4|0x20);
        g.setColor(255,255,255);
        g.drawImage(images[11],strx[0]+5,stry[6]-8,4|0x10);g.drawString("：ﾋｰﾙ   Lifeが回復",strx[2]+5,stry[6]+5+base,4|0x20);
        g.drawImage(images[12],strx[0]+5,stry[7]-8,4|0x10);g.drawString("：ﾏﾅｰ   Manaが回復",strx[2]+5,stry[7]+5+base,4|0x20);
        g.drawImage(images[13],strx[0]+5,stry[8]-8,4|0x10);g.drawString("：ｷｭｱ   ｽﾃｲﾀｽを治す",strx[2]+5,stry[8]+5+base,4|0x20);
        g.drawImage(images[14],strx[0]+5,stry[9]-8,4|0x10);g.drawString("：ｽﾋﾟﾄﾞ 機動力ｱｯﾌﾟ",strx[2]+5,stry[9]+5+base,4|0x20);
        g.drawImage(images[15],strx[0]+5,stry[10]-8,4|0x10);g.drawString("：ﾌﾟﾛﾃ  攻撃力ｱｯﾌﾟ",strx[2]+5,stry[10]+5+base,4|0x20);
        g.drawImage(images[16],strx[0]+5,stry[11]-8,4|0x10);g.drawString("：ﾊﾞﾘｱ  攻撃の防御",strx[2]+5,stry[11]+5+base,4|0x20);
        g.drawImage(images[17],strx[0]+5,stry[12]-8,4|0x10);g.drawString("：ﾌﾘｽﾞ  動けなくする",strx[2]+5,stry[12]+5+base,4|0x20);
      }
      if(mapf==1&&menuf){
        g.setColor(255,255,255);
        g.fillRect(160,180,65,25);
        for(int i=0;i<21;i++){
          g.setColor(0,0,255-i*10);
          g.drawLine(162,182+i,223,182+i);
        }
        g.setColor(255,255,255);
        //ワールドマップ上の村の名前
        if(menx==0&meny==0|menx==1&meny==0){g.drawString("ﾌﾙｲﾝ村",167,197+base,4|0x20);}
        if(menx==0&meny==8|menx==0&meny==9){g.drawString("ｽﾗｰﾑ村",167,197+base,4|0x20);}
        if(menx==5&meny==14|menx==6&meny==14){g.drawString("ｱﾙﾂ村",167,197+base,4|0x20);}
        if(menx==11&meny==13|menx==11&meny==14){g.drawString("ﾙｰﾏｰ村",167,197+base,4|0x20);}
        if(menx==13&meny==6|menx==14&meny==6){g.drawString("ｴﾘﾄ村",167,197+base,4|0x20);}
        if(menx==9&meny==3|menx==9&meny==4){g.drawString("ﾗｲﾐｰ村",167,197+base,4|0x20);}
        if(menx==4&meny==7|menx==4&meny==8){g.drawString("ﾄﾗｽﾄ村",167,197+base,4|0x20);}
      }
      if(snd==0&&mode==0){g.setColor(0,255,255);g.drawString("♪",228,205+base,4|0x20);g.setColor(255,0,0);g.drawString("×",228,205+base,4|0x20);}
      if(mesf==true){
        // The box is memoji*6+10 pixels wide and centred on the 240-px screen. memoji 20 gives
        // width 130 at x 55. It closes once mescnt drops below 0.
        g.setColor(255,255,255);g.fillRect((240-(memoji*6+10))/2,mesy,memoji*6+10,mesgyou*15+26);for(int i=0;i<mesgyou*15+22;i++){
          g.setColor(0,0,255-i*2);g.drawLine((240-(memoji*6+10))/2+2,mesy+2+i,(240-(memoji*6+10))/2+memoji*6+7,mesy+2+i);}
      // When there is more than one line, line 0 is drawn red as a heading.
      for(int i=0;i<=mesgyou;i++){if(mesgyou>0&&i==0){g.setColor(255,0,0);}else{g.setColor(255,255,255);};g.drawString(mes[i],(240-(memoji*6+10))/2+5,mesy+i*15+17+base,4|0x20);}
      mescnt--;
      if(mescnt<0)mesf=false;
      }
      // The slot screen is drawn last and fills the whole 240×240, covering everything beneath it.
      if(slotf==true){
        g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_MEDIUM));
        g.setColor(0,0,0);g.fillRect(0,0,240,240);
        g.setColor(0,255,0);g.fillRect(10,10,220,220);
        g.setColor(0,0,0);g.fillRect(14,14,212,212);
        g.setColor(255,255,255);g.fillRect(40,70,40,40);g.fillRect(100,70,40,40);g.fillRect(160,70,40,40);
        g.setColor(0,0,0);g.fillRect(44,74,32,32);g.fillRect(104,74,32,32);g.fillRect(164,74,32,32);
        g.setColor(255,255,255);g.drawString("残"+gold[0]+"G",15,35,4|0x20);
        g.drawString("EXP"+exp[0],15,60,4|0x20);
        g.drawString("掛金"+bet+"G",128,35,4|0x20);
        if(strt==true){
          if(stop1==true){
            g.setColor(255,255,0);g.drawString(""+deme1,56,100,4|0x20);
          }else{
            // An unstopped reel shows a new random digit every paint to look like it is spinning.
            g.setColor(0,255,255);g.drawString(""+(Math.abs(rand.nextInt()%10)),56,100,4|0x20);
          }
          if(stop2==true){
            g.setColor(255,255,0);g.drawString(""+deme2,116,100,4|0x20);
          }else{
            g.setColor(0,255,255);g.drawString(""+(Math.abs(rand.nextInt()%10)),116,100,4|0x20);
          }
          if(stop3==true){
            g.setColor(255,255,0);g.drawString(""+deme3,176,100,4|0x20);
          }else{
            g.setColor(0,255,255);g.drawString(""+(Math.abs(rand.nextInt()%10)),176,100,4|0x20);
          }
        }else{
          g.setColor(255,255,0);g.drawString(""+deme1,56,100,4|0x20);
          g.drawString(""+deme2,116,100,4|0x20);
          g.drawString(""+deme3,176,100,4|0x20);
        }
        // A slot spin is settled here once all three reels have stopped. Clearing strt afterwards
        // makes sure it pays out only once. Special triples (7, 5, 3, 1, 9, 0) first give item 34
        // one time, tracked by gameflg2[30]. After that they raise a stat. 9 and 0 try
        // motirtn(2,…) first. Any other triple pays 2×bet EXP and any pair pays bet EXP; for
        // example bet 100 pays 200 or 100.
        if(stop1==true&&stop2==true&&stop3==true&&strt==true){
          if(deme1==7&&deme2==7&&deme3==7){if(gameflg2[30]==0){gameflg2[30]=1;motirtn(0,34);slmes="封筒";}else{str[0]+=1;slmes="STR UP!";}}
          else if(deme1==5&&deme2==5&&deme3==5){if(gameflg2[30]==0){gameflg2[30]=1;motirtn(0,34);slmes="封筒";}else{mag[0]+=1;slmes="MAG UP!";}}
          else if(deme1==3&&deme2==3&&deme3==3){if(gameflg2[30]==0){gameflg2[30]=1;motirtn(0,34);slmes="封筒";}else{def[0]+=1;slmes="DEF UP!";}}
          else if(deme1==1&&deme2==1&&deme3==1){if(gameflg2[30]==0){gameflg2[30]=1;motirtn(0,34);slmes="封筒";}else{agl[0]+=1;slmes="AGL UP!";}}
          else if(deme1==9&&deme2==9&&deme3==9){if(gameflg2[30]==0){gameflg2[30]=1;motirtn(0,34);slmes="封筒";}else if(motirtn(2,23)==0){motirtn(0,23);slmes="ｴﾘｸｻｰ!";}else{mhp[0]+=100;slmes="HP UP!";}}
          else if(deme1==0&&deme2==0&&deme3==0){if(gameflg2[30]==0){gameflg2[30]=1;motirtn(0,34);slmes="封筒";}else if(motirtn(2,19)==0){motirtn(0,19);slmes="ｺﾝﾊﾟｽ";}else{mmp[0]+=50;slmes="MP UP!";}}
          else if(deme1==deme2&&deme1==deme3){getep=bet*2;exp[0]+=getep;slmes="BINGO!";}
          else if(deme1==deme2||deme2==deme3||deme1==deme3){getep=bet;exp[0]+=getep;slmes="BINGO!";}
          bet=0;strt=false;
        }
        // This caps EXP below Integer.MAX_VALUE (2,147,483,647), so slot winnings can keep adding
        // without overflowing.
        if(exp[0]>2100000000){exp[0]=2100000000;}
        g.setColor(255,255,255);g.drawString("SP 1    2    3",20,134,4|0x20);
        g.drawString("START   5",20,164,4|0x20);
        g.drawString("BET     8   M9",20,194,4|0x20);
        g.setColor(255,0,0);g.drawString(slmes,90,224,4|0x20);
        if(getep>0){g.drawString("+"+getep,150,60,4|0x20);}
      }
    }
  }

}
