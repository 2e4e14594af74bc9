import java.util.Random;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.midlet.MIDlet;

public class Crystal3o extends MIDlet {
    static class ImageCanvas extends Canvas implements Runnable, CommandListener {
        Random rand;
        int mescnt;
        String[] mes;
        boolean itemf;
        int item1;
        int menx;
        int meny;
        int maemenx;
        int maemeny;
        int maex;
        int maey;
        int gameflg1;
        int[] gameflg2;
        int batsw;
        boolean exithantei;
        int[] moti;
        String name2;
        int[]	objx;
        int[]	objy;
        int[]	mhp;

        int[]	hp;
        int[]	mmp;
        int[]	mp;
        int[]	smescnt;
        String[] smes;
        int[]	doku;
        int[]	conf;
        int[]	prtcnt;
        int[]	bricnt;
        int[]	frzcnt;
        int[]	spdcnt;
        boolean	frzf;

        //-----------
        //-アイテム
        //-----------
        public void motiuse(){
//アイテム使用
            int	ii=0;
            // Dispatches on the item id held in slot item1. Effects apply to index 0 of the stat
            // arrays. Consumables call motirtn(1,item1) before their effect, while story items do
            // so only when their condition holds.
            switch(moti[item1]){//アイテム取得状況にて。
            case 1:
                {
                    motirtn(1,item1);
                    // rand.nextInt()%10 lies in -9..9, so the abs adds 0..9 to a quarter of the
                    // maximum. Example: mhp[0] 120 gives 30 to 39, then the result is capped at
                    // 120. The message shows the rolled amount even when the cap lowers the actual
                    // gain.
                    int kai2=mhp[0]/4+Math.abs((rand.nextInt()%10));
                    hp[0]+=kai2;
                    if(hp[0]>mhp[0]){
                        hp[0]=mhp[0];
                    }
                    smescnt[0]=10;
                    smes[0]="ﾗｲﾌ+"+kai2;
                }
                break;
            case 2:
                {
                    motirtn(1,item1);
                    // Same formula as item 1, applied to the mp and mmp pair.
                    int kai2=mmp[0]/4+Math.abs((rand.nextInt()%10));
                    mp[0]+=kai2;
                    if(mp[0]>mmp[0]){
                        mp[0]=mmp[0];
                    }
                    smescnt[0]=10;
                    smes[0]="ﾏﾅｰ+"+kai2;
                }
                break;
            case 3:
                {
                    motirtn(1,item1);
                    doku[0]=0;
                    conf[0]=0;
                    frzcnt[0]=0;
                    smescnt[0]=10;
                    smes[0]="回復!";
                }
                break;
            case 4:
                {
                    motirtn(1,item1);
                    spdcnt[0]=100;
                    smescnt[0]=10;
                    smes[0]="AGL UP!";
                    // Of all the items, only this one also resets mescnt.
                    mescnt=0;
                }
                break;
            case 5:
                {
                    motirtn(1,item1);
                    prtcnt[0]=100;
                    smescnt[0]=10;
                    smes[0]="STR UP!";
                }
                break;
            case 6:
                {
                    motirtn(1,item1);
                    bricnt[0]=100;
                    smescnt[0]=10;
                    smes[0]="ﾊﾞﾘｱ!";
                }
                break;
            case 7:
                {
                    motirtn(1,item1);
                    smescnt[0]=10;
                    smes[0]="ﾌﾘｽﾞ!";
                    frzf=true;
                }
                break;
            case 13://鍵
//						取り出した部屋ごとによって開く鍵を変える。
                {
                    mes[0]="何も起こらない。";
                    // The "nothing happens" message is shown first and replaced only when
                    // objdel(3,0) returns 1. In every other case the key is kept. Values of
                    // gameflg1 with no case here (6, or above 7) only show this message.
                    mesrtn(0,16,50,12,0);
                    switch(gameflg1){
                    case 0:
                        {
                            if(objdel(3,0)==1){
                                // In area 0, gameflg2[23] at 1 takes precedence, so gameflg2[2] is
                                // set only when it is not 1.
                                if(gameflg2[23]==1){
                                    gameflg2[23]=2;
                                }else{
                                    gameflg2[2]=4;
                                }
                                motirtn(1,item1);
                                mes[0]="鍵が開いた!";
                                mesrtn(0,11,50,12,0);
                            }
                            break;
                        }
                    case 1:
                        {
                            if(objdel(3,0)==1){
                                gameflg2[6]=4;
                                motirtn(1,item1);
                                mes[0]="鍵が開いた!";
                                mesrtn(0,11,50,12,0);
                            }
                            break;
                        }
                    case 2:
                        {
                            if(objdel(3,0)==1){
                                gameflg2[9]=3;
                                motirtn(1,item1);
                                mes[0]="鍵が開いた!";
                                mesrtn(0,11,50,12,0);
                            }
                            break;
                        }
                    case 3:
                        {
                            if(objdel(3,0)==1){
                                gameflg2[13]=3;
                                motirtn(1,item1);
                                mes[0]="鍵が開いた!";
                                mesrtn(0,11,50,12,0);
                            }

                            break;
                        }
                    case 4:
                        {
                            if(objdel(3,0)==1){
                                gameflg2[18]=2;
                                motirtn(1,item1);
                                mes[0]="鍵が開いた!";
                                mesrtn(0,11,50,12,0);
                            }
                            break;
                        }
                    case 5:
                        {
                            if(objdel(3,0)==1){
                                gameflg2[21]=3;
                                motirtn(1,item1);
                                mes[0]="鍵が開いた!";
                                mesrtn(0,11,50,12,0);
                            }
                            break;
                        }
                    case 7:
                        {
                            if(objdel(3,0)==1){
                                gameflg2[36]=3;
                                motirtn(1,item1);
                                mes[0]="鍵が開いた!";
                                mesrtn(0,11,50,12,0);
                            }
                            break;
                        }
                    default:
                        break;
                    }

                    break;
                }
            case 17:
                {
                    if(gameflg2[35]==4){
                        // Row 15 is the destination, so meny below 15 means an outbound trip: the
                        // current map cell and position are saved before moving. Otherwise the
                        // saved values are restored. batsw is set only on the outbound trip.
                        if(meny<15){
                            maemenx=menx;
                            maemeny=meny;
                            maex=objx[0];
                            maey=objy[0];
                            batsw=1;
                            menx=0;
                            meny=15;
                            objx[0]=16;
                            objy[0]=16;
                            exithantei=true;
                            menrtn();
                        }else{
                            menx=maemenx;
                            meny=maemeny;
                            objx[0]=maex;
                            objy[0]=maey;
                            exithantei=true;
                            menrtn();
                        }
                        mes[0]=name2;
                        mes[1]="不思議な霧に包まれて";
                        mes[2]="景色が変わっていく!";
                        // In every call in this method, the first argument of mesrtn equals the
                        // highest mes index filled.
                        mesrtn(2,20,50,12,0);
                    }else{
                        mes[0]="何も起こらない。";
                        mesrtn(0,16,50,12,0);
                    }
                    break;
                }
            case 18://ﾂﾙﾊｼ
                {
                    // gameflg2[6] reaches 1 only through item 19 at this same cell, so digging
                    // here needs that step first. This branch calls motirtn(0,20) rather than
                    // motirtn(1,item1).
                    if(menx==3&&meny==12&&gameflg2[6]==1){
                        gameflg2[6]=2;
                        motirtn(0,20);
                        mes[0]=name2;
                        mes[1]="掘ったらﾀｶｰﾗが見つかった!";
                        mesrtn(1,25,50,12,0);
                    }else if(menx==4&&meny==13&&gameflg2[24]==0){
                        gameflg2[24]=1;
                        objdel(3,0);
                        motirtn(1,item1);
                        mes[0]=name2;
                        mes[1]="ﾂﾙﾊｼでﾄﾞｱが壊せた!";
                        mesrtn(1,18,50,12,0);
                    } else{
                        mes[0]="何も起こらない。";
                        mesrtn(0,16,50,12,0);
                    }
                    break;
                }
            case 19:
                {
                    // With gameflg1 above 6 this item becomes a village warp.
                    if(gameflg1>6){
                        //村の入口から次の村へ順に移動する
                        if((menx==0&meny==0)||(menx==1&meny==0)){//1
                            menx=0;
                            meny=8;
                            objx[0]=176;
                            objy[0]=80;
                        }else if((menx==0&meny==8)||(menx==0&meny==9)){//2
                            menx=5;
                            meny=14;
                            objx[0]=112;
                            objy[0]=48;
                        }else if((menx==5&meny==14)||(menx==6&meny==14)){//3
                            menx=11;
                            meny=13;
                            objx[0]=112;
                            objy[0]=48;
                        }else if((menx==11&meny==13)||(menx==11&meny==14)){//4
                            menx=13;
                            meny=6;
                            objx[0]=32;
                            objy[0]=96;
                        }else if((menx==13&meny==6)||(menx==14&meny==6)){//5
                            menx=9;
                            meny=3;
                            objx[0]=64;
                            objy[0]=32;
                        }else if((menx==9&meny==3)||(menx==9&meny==4)){//6
                            menx=4;
                            meny=7;
                            objx[0]=112;
                            objy[0]=48;
                        }else if((menx==4&meny==7)||(menx==4&meny==8)){
                            menx=1;
                            meny=0;
                            objx[0]=176;
                            objy[0]=80;
                        }else{
                            mes[0]="村の中でしか使えません。";
                            mesrtn(0,24,50,12,0);
                            // This break leaves the whole item switch, skipping exithantei and
                            // menrtn below, but the item1 and itemf reset after the switch still
                            // runs.
                            break;
                        }
                        exithantei=true;
                        menrtn();
                        mes[0]="村ﾜｰﾌﾟ!";
                        mesrtn(0,7,100,12,0);
                    } else if(gameflg2[3]==3){
                        if(menx==3&&meny==12&&gameflg2[6]==0){
                            gameflg2[6]=1;
                            motirtn(4,17);
                            motirtn(4,19);
                            mes[0]=name2;
                            mes[1]="おお!反応があったぞ!";
                            mes[2]="ここにﾀｶｰﾗが埋まって";
                            mes[3]="いるようだ。";
                            mesrtn(3,20,50,24,1);
                        }else{
                            mes[0]=name2;
                            mes[1]="ここにﾀｶｰﾗは無さそうだ。";
                            mesrtn(1,24,50,12,0);
                        }
                    } else {
                        mes[0]=name2;
                        mes[1]="ﾏｯﾌﾟが必要なようだ。";
                        mesrtn(1,20,50,12,0);
                    }

                    break;
                }
            case 23:
                {
                    // With gameflg1 at 3 or below, this case does not call motirtn and only a hint
                    // is shown.
                    if(gameflg1>3){
                        motirtn(1,item1);
                        hp[0]=mhp[0];
                        mp[0]=mmp[0];
                        doku[0]=0;
                        conf[0]=0;
                        frzcnt[0]=0;
                        smescnt[0]=10;
                        smes[0]="PERFECT!";
                    }else{
                        mes[0]=name2;
                        mes[1]="これは自分で使わずに";
                        mes[2]="村長に渡すべきだな。";
                        mesrtn(2,20,50,12,0);
                    }

                    break;
                }
            case 27:
                {
                    // Active only while gameflg2[34] is 2. The target cell is (14,13). Reaching it
                    // moves the flag to 3, after which this item shows only the "nothing happens"
                    // message.
                    if(gameflg2[34]==2){
                        if(menx==14&&meny==13){
                            gameflg2[34]=3;
                            motirtn(4,27);
                            monset(3,34,99,8,12);
                            mes[0]="勇者ﾜﾝ";
                            mes[1]="くぅ～ん くぅ～ん";
                            mesrtn(1,17,50,24,0);
                        }else{
                            mes[0]="嗅ﾚｰﾀﾞｰ";
                            //横と縦の距離に応じて鳴き声を変える
                            int asi=0;
                            // i is 0 for the horizontal offset shown in mes[1] and 1 for the
                            // vertical offset in mes[2]. The offsets are signed, so standing right
                            // of or below the target gives a negative value and falls to the
                            // default cry, the same as a distance of 4 or more. Example: menx 12,
                            // meny 13 gives "わんわん" then "くぅ～ん".
                            for(int i=0;i<2;i++){
                                if(i==0){
                                    asi=14-menx;
                                }else{
                                    asi=13-meny;
                                }
                                switch(asi){
                                case 0:
                                    mes[i+1]="くぅ～ん";
                                    break;
                                case 1:
                                    mes[i+1]="わん";
                                    break;
                                case 2:
                                    mes[i+1]="わんわん";
                                    break;
                                case 3:
                                    mes[i+1]="わんわんわん";
                                    break;
                                default:
                                    mes[i+1]="きゃい～ん";
                                    break;
                                }
                            }
                            mesrtn(2,12,50,12,0);
                        }
                    }else{
                        mes[0]="何も起こらない。";
                        mesrtn(0,16,50,12,0);
                    }
                    break;
                }
            case 28:
                {
                    // && binds tighter than ||, so the two position tests are grouped in
                    // parentheses ahead of the flag check. These are the same two cells that item
                    // 19 treats as village 5.
                    if((menx==13&&meny==6||menx==14&&meny==6)&&gameflg2[14]==1){
                        gameflg2[14]=2;
                        motirtn(4,28);
                        mes[0]=name2;
                        mes[1]="村人にﾗﾝﾌﾟを渡した。";
                        mes[2]="活用しているようだ。";
                        mes[3]="偏差値が10上がった!";
                        mesrtn(3,20,50,24,1);
                    }else{
                        mes[0]=name2;
                        mes[1]="ここでは使えないな。";
                        mesrtn(1,20,50,12,0);
                    }

                    break;
                }
            case 29:
                {
                    if((menx==13&&meny==6||menx==14&&meny==6)&&gameflg2[15]==2){
                        gameflg2[15]=3;
                        motirtn(4,29);
                        mes[0]=name2;
                        mes[1]="村人に本を渡した。";
                        mes[2]="熱心に読んでいる。";
                        mes[3]="偏差値が10上がった!";
                        mesrtn(3,19,50,24,1);
                    }else{
                        mes[0]=name2;
                        mes[1]="ここでは使えないな。";
                        mesrtn(1,20,50,12,0);
                    }

                    break;
                }
            case 30:
                if((menx==13&&meny==6||menx==14&&meny==6)&&gameflg2[16]==2){
                    gameflg2[16]=3;
                    motirtn(4,30);
                    mes[0]=name2;
                    mes[1]="村人にﾊﾟﾝを渡した。";
                    mes[2]="美味しそうに食べてる。";
                    mes[3]="偏差値が10上がった!";
                    mesrtn(3,22,50,24,1);
                }else{
                    mes[0]=name2;
                    mes[1]="ここでは使えないな。";
                    mesrtn(1,20,50,12,0);
                }

                break;
            case 34:

                // The text depends only on gameflg1, not on location, and this case does not call
                // motirtn.
                if(gameflg1>6){
                    mes[0]=name2;
                    mes[1]="「この手紙と交換に素晴ら";
                    mes[2]="しい装備をお売りします。";
                    mes[3]="ｳﾗﾇｽ城で待っています。」";
                    mesrtn(3,24,50,24,0);
                }else{
                    mes[0]=name2;
                    mes[1]="何か証明書のようだ。";
                    mesrtn(1,20,50,12,0);
                }
                break;
            case 35:
                {
                    // Only works at cell (5,7) with gameflg2[22] at 3. The flag then moves to 4,
                    // so this branch no longer matches afterwards.
                    if(menx==5&&meny==7&&gameflg2[22]==3){
                        gameflg2[22]=4;
                        objset(5,36,0,16,16,1,1,1);
                        motirtn(4,35);
                        mes[0]=name2;
                        mes[1]="不思議な風が吹き";
                        mes[2]="魔法陣が現れた!";
                        mesrtn(2,16,50,12,1);
                    }else{
                        mes[0]=name2;
                        mes[1]="ここでは使えないな。";
                        mesrtn(1,20,50,12,0);
                    }

                    break;
                }
            default:
                {
                    mes[0]="何も起こらない。";
                    mesrtn(0,16,50,12,0);
                    break;
                }
            }

            // Runs after every branch, including the early break in item 19, so the selected slot
            // and item mode are cleared on every use.
            item1=0;
            itemf=false;
            softset("ｱｲﾃﾑ","ﾒﾆｭｰ");

        }

        //---------
        //-向き判定
        //---------
        public int mukihantei(int muki,int	skey){
            // Returns 3 when the key matches the facing, 1 when it points the opposite way, 2 when
            // it is perpendicular, and 0 for any muki or skey outside 2, 4, 6 and 8.
            int	mukiout=0;
            switch(muki){
            case 2://上向き
                {
                    switch(skey){
                    case 4:
                        mukiout=2;
                        break;
                    case 8:
                        mukiout=1;
                        break;
                    case 6:
                        mukiout=2;
                        break;
                    case 2:
                        mukiout=3;
                        break;
                    }
                    break;
                }
            case 4://左向き
                {
                    switch(skey){
                    case 4:
                        mukiout=3;
                        break;
                    case 8:
                        mukiout=2;
                        break;
                    case 6:
                        mukiout=1;
                        break;
                    case 2:
                        mukiout=2;
                        break;
                    }
                    break;
                }
            case 6://右向き
                {
                    switch(skey){
                    case 4:
                        mukiout=1;
                        break;
                    case 8:
                        mukiout=2;
                        break;
                    case 6:
                        mukiout=3;
                        break;
                    case 2:
                        mukiout=2;
                        break;
                    }
                    break;
                }

            case 8://下向き
                {
                    switch(skey){
                    case 4:
                        mukiout=2;
                        break;
                    case 8:
                        mukiout=3;
                        break;
                    case 6:
                        mukiout=2;
                        break;
                    case 2:
                        mukiout=1;
                        break;
                    }
                    break;
                }
            }
            return mukiout;
        }

    }

}
